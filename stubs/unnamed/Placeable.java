// Stand-in for androidx.compose.ui.layout.Placeable (also the MeasureResult a measure returns): a
// measured size. Nothing is placed by the stand-in.
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;

    /** MeasureResult.placeChildren: nothing is placed by the stand-in. */
    public void placeChildren() {
    }
}
