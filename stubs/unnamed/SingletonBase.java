// Stand-in for the library base class of the EmptyPainterHolder singleton (no members).
package unnamed;

public abstract class SingletonBase {
}
