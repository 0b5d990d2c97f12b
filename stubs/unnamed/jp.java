// Stand-in for activity-compose's BackHandler dispatcher holder: a = the OnBackPressedDispatcher,
// else b = the navigation-event dispatcher owner.
package unnamed;

public final class jp {
    public final ao a;
    public final w12 b;

    public jp(ao dispatcher, w12 owner) {
        this.a = dispatcher;
        this.b = owner;
    }
}
