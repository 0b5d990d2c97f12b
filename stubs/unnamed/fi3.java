// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl: b = the insets set per type
// (mInsetsTypeMask), a = applyInsetTypes, b() = build, e..i = setSystemWindowInsets,
// setSystemGestureInsets, setMandatorySystemGestureInsets, setTappableElementInsets, setStableInsets;
// onEvent = setInsets(typeMask, insets).
package unnamed;

public class fi3 {
    public final ri3 a;
    protected dd1[] b;
    protected dd1 c;
    protected dd1 d;

    public fi3() {
        this(new ri3((android.view.WindowInsets) null));
    }

    public fi3(ri3 insets) {
        this.a = insets;
    }

    private static int index(int type) {
        return Integer.numberOfTrailingZeros(type);
    }

    public final void a() {
        dd1[] types = this.b;
        if (types == null) {
            return;
        }
        dd1 status = types[index(1)];
        dd1 navigation = types[index(2)];
        if (navigation == null) {
            navigation = a.a.i(2);
        }
        if (status == null) {
            status = a.a.i(1);
        }
        e(dd1.b(Math.max(status.a, navigation.a), Math.max(status.b, navigation.b),
                Math.max(status.c, navigation.c), Math.max(status.d, navigation.d)));
        if (types[index(16)] != null) {
            f(types[index(16)]);
        }
        if (types[index(32)] != null) {
            g(types[index(32)]);
        }
        if (types[index(64)] != null) {
            h(types[index(64)]);
        }
    }

    public ri3 b() {
        a();
        return a;
    }

    public void onEvent(int typeMask, dd1 insets) {
        if (b == null) {
            b = new dd1[10];
        }
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) != 0) {
                b[index(type)] = insets;
            }
        }
    }

    public void e(dd1 insets) {
    }

    public void f(dd1 insets) {
    }

    public void g(dd1 insets) {
    }

    public void h(dd1 insets) {
    }

    public void i(dd1 insets) {
    }
}
