// Stand-in for a composable slot argument under an obfuscated name: c = its packed colour.
package unnamed;

public class jd0 {
    public final long c;

    public jd0(long color) {
        this.c = color;
    }
}
