// Another name of BoxLayout (foundation BoxKt / SpacerKt).
package unnamed;

public final class Boxes extends BoxLayout {
    private Boxes() {
    }
}
