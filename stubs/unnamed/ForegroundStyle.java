// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle: a text colour or brush with alpha.
package unnamed;

public interface ForegroundStyle {
    float alpha();

    long color();

    Brush brush();
}
