// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl34: builds as the API 30 builder does.
package unnamed;

public class ci3 extends bi3 {
    public ci3(ri3 insets) {
        super(insets);
    }
}
