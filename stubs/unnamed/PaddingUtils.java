// Another name of Paddings (foundation PaddingKt).
package unnamed;

public final class PaddingUtils extends Paddings {
    private PaddingUtils() {
    }
}
