/*
 * Builds a WindowInsets through a platform WindowInsets.Builder and wraps the result as ri3. The
 * setters e through i each pass an inset's d() value to the builder through xn2. b() calls a()
 * first, then builds, and copies the inherited b, c and d fields into the new ri3's impl, clearing
 * v.
 */
package unnamed;

import android.view.WindowInsets;

public class zh3 extends fi3 {
    public final WindowInsets.Builder e;

    public zh3() {
        this.e = xn2.e();
    }

    public zh3(ri3 insets) {
        super(insets);
        WindowInsets windowInsets = insets.b();
        this.e = windowInsets != null ? xn2.f(windowInsets) : xn2.e();
    }

    @Override
    public ri3 b() {
        a();
        ri3 result = ri3.c(this.e.build(), null);
        dd1[] typeInsets = this.b;
        oi3 impl = result.a;
        impl.w(typeInsets);
        impl.v(null);
        impl.B(this.c);
        impl.C(this.d);
        return result;
    }

    @Override
    public void e(dd1 insets) {
        xn2.t(this.e, insets.d());
    }

    @Override
    public void f(dd1 insets) {
        xn2.v(this.e, insets.d());
    }

    @Override
    public void g(dd1 insets) {
        xn2.q(this.e, insets.d());
    }

    @Override
    public void h(dd1 insets) {
        xn2.n(this.e, insets.d());
    }

    @Override
    public void i(dd1 insets) {
        xn2.u(this.e, insets.d());
    }
}
