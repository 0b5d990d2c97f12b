package unnamed;

/** The app's composition locals: whether motion is reduced (orb and transitions keep still). */
public final class AppLocals {
    public static final LocalKey reduceMotion = new LocalKey(() -> Boolean.FALSE);

    private AppLocals() {
    }
}
