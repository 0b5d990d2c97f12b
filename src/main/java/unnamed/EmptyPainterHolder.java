/*
 * Exposes one shared instance of an otherwise empty SingletonBase subclass.
 */
package unnamed;

public final class EmptyPainterHolder extends SingletonBase {
    public static final EmptyPainterHolder INSTANCE = new EmptyPainterHolder();
}
