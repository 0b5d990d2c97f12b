// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl35: builds as the API 30 builder does.
package unnamed;

public class di3 extends ci3 {
    public di3(ri3 insets) {
        super(insets);
    }
}
