// Another name of CornerShape (RoundedCornerShape).
package unnamed;

public final class jk2 extends CornerShape {
    public jk2(float radius) {
        super(radius, false);
    }
}
