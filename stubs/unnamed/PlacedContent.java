// Stand-in for androidx.compose.ui.layout.Placeable as a Measurable's measure result.
package unnamed;

public abstract class PlacedContent extends n82 {
}
