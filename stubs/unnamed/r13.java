// Stand-in for androidx.compose.ui.text.font.SystemFontFamily.
package unnamed;

public abstract class r13 extends jx0 {
}
