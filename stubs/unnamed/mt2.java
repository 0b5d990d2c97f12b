// Stand-in for androidx.compose.material3.SliderColors under an obfuscated name (ten packed colours a..j:
// thumb, active/inactive track and tick colours, enabled then disabled).
package unnamed;

public final class mt2 {
    public final long a, b, c, d, e, f, g, h, i, j;

    public mt2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
