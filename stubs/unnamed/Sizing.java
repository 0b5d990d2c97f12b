// Another name of SizeModifiers (foundation SizeKt).
package unnamed;

public final class Sizing extends SizeModifiers {
    private Sizing() {
    }
}
