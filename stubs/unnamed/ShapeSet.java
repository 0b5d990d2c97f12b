// Stand-in for androidx.compose.material3.ShapeDefaults (Medium 12dp, Large 16dp).
package unnamed;

public abstract class ShapeSet {
    public static final RoundedShape MEDIUM = new RoundedShape(12.0F);
    public static final RoundedShape LARGE = new RoundedShape(16.0F);
}
