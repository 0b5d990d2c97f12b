/*
 * Answers inset queries by passing the int type through ErrorCodeMapper.map and asking the
 * inherited c object for insets, insets ignoring visibility, or visibility, wrapping results with
 * dd1.c; p does nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImpl extends li3 {
    public static final ri3 CONSUMED_INSETS;

    static {
        // WindowInsets.CONSUMED and getInsetsIgnoringVisibility need API level 30.
        CONSUMED_INSETS = ri3.c(WindowInsets.CONSUMED, null);
    }

    @Override
    public dd1 i(int type) {
        return dd1.c(this.c.getInsets(ErrorCodeMapper.map(type)));
    }

    @Override
    public dd1 j(int type) {
        return dd1.c(this.c.getInsetsIgnoringVisibility(ErrorCodeMapper.map(type)));
    }

    @Override
    public boolean u(int type) {
        return this.c.isVisible(ErrorCodeMapper.map(type));
    }

    @Override
    public void p(View view) {
        // No-op
    }

    public InsetsImpl(ri3 compat, WindowInsets insets) {
        super(compat, insets);
    }

    public InsetsImpl(ri3 compat, InsetsImpl src) {
        super(compat, src);
    }
}
