// Stand-in for the border parameter of the button-like composable ActionContent renders (kept).
package unnamed;

public final class BorderStyle {
}
