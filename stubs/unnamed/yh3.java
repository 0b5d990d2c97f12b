// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl20: builds from the source insets.
package unnamed;

public class yh3 extends fi3 {
    public yh3(ri3 insets) {
        super(insets);
    }
}
