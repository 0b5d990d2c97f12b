// Another name of BoxLayout (foundation BoxKt / SpacerKt).
package unnamed;

public final class Spacers extends BoxLayout {
    private Spacers() {
    }
}
