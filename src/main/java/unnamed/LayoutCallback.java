/*
 * Layout callback whose defaults report not clipped, not animating and scrollable; implementers
 * must supply onLayout.
 */
package unnamed;

public interface LayoutCallback extends BaseNode {
    default boolean isClipped() {
        return false;
    }

    default boolean isAnimating() {
        return false;
    }

    void onLayout(ActionCallback actionCallback);

    default boolean canScroll() {
        return true;
    }
}
