// The app's typography under its obfuscated name: b = label, d = body, g = title.
package unnamed;

public abstract class e60 extends TypeScale {
    public static final TextAppearance b = label;
    public static final TextAppearance d = body;
    public static final TextAppearance g = title;
}
