// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl31: builds as the API 30 builder does.
package unnamed;

public class bi3 extends ErrorEventHandler {
    public bi3(ri3 insets) {
        super(insets);
    }
}
