// Stand-in for foundation PaddingKt (through Paddings) and ClipKt.clip as the camera settings reach them.
package unnamed;

public final class ModifierOps extends Paddings {
    private ModifierOps() {
    }

    /** Modifier.clip(shape): the shape is kept (drawing is not done here). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new Backgrounds(ColorValue.UNSPECIFIED, shape));
    }
}
