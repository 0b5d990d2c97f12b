// Stand-in for androidx.compose.ui.text.font.FontListFontFamily (W = its fonts).
package unnamed;

import java.util.List;

public final class nx0 extends jx0 {
    public final List W;

    public nx0(List fonts) {
        this.W = fonts;
    }
}
