/*
 * Bundles a placeable with its parent container and layout host, and reports itself visible only
 * while the container's root is attached.
 */
package unnamed;

public final class PlaceableWrapper implements Validatable {

    public Placeable placeable;

    public final ContainerNode parentContainer;
    public final LayoutHost layoutHost;
    public final LayoutHost holder;

    public PlaceableWrapper(
            Placeable payload,
            ContainerNode visibilityProvider,
            LayoutHost layout
    ) {
        this.placeable = payload;
        this.parentContainer = visibilityProvider;
        this.layoutHost = layout;
        // holder and layoutHost always reference the same object.
        this.holder = layout;
    }

    @Override
    public final boolean isVisible() {
        return parentContainer.getRoot().isAttached();
    }

}
