// The settings screens' shapes under an obfuscated name: a = a selectable block, b = a card, f = a
// small round mark.
package unnamed;

public final class a60 {
    public static final jk2 a = new jk2(16.0F);
    public static final jk2 b = new jk2(20.0F);
    public static final jk2 f = new jk2(10.0F);

    private a60() {
    }
}
