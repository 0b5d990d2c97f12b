// Another name of BoxLayout (foundation BoxKt / SpacerKt).
package unnamed;

public final class BoxLayouts extends BoxLayout {
    private BoxLayouts() {
    }
}
