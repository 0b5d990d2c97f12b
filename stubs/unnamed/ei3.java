// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl36: builds as the API 30 builder does.
package unnamed;

public class ei3 extends di3 {
    public ei3(ri3 insets) {
        super(insets);
    }
}
