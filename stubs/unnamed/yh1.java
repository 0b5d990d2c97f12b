// Stand-in for androidx.compose.ui.node.LayoutModifierNode under its obfuscated name (e = measure;
// V, f, D, o = minIntrinsicWidth, maxIntrinsicWidth, minIntrinsicHeight, maxIntrinsicHeight).
package unnamed;

public interface yh1 {
    Object e(vs1 scope, os1 measurable, long constraints);

    int V(vs1 scope, os1 measurable, int height);

    int f(vs1 scope, os1 measurable, int height);

    int D(vs1 scope, os1 measurable, int width);

    int o(vs1 scope, os1 measurable, int width);
}
