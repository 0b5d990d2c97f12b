// Stand-in for the colours parameter of the button-like composable ActionContent renders (kept).
package unnamed;

public final class BorderColors {
}
