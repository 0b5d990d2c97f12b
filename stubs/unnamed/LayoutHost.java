// Stand-in for the layout-side holder a PlaceableWrapper keeps (its third field); no members are used.
package unnamed;

public class LayoutHost {
}
