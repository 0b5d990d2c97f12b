// Stand-in for androidx.compose.foundation.text.selection.Selection under its obfuscated name.
package unnamed;

public final class yo2 {
    public final xo2 a;
    public final xo2 b;
    public final boolean c;

    public yo2(xo2 start, xo2 end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }
}
