// Another name of ClickUtils (foundation ClickableKt.clickable).
package unnamed;

public final class Clickables extends ClickUtils {
    private Clickables() {
    }
}
