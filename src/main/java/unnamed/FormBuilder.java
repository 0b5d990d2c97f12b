package unnamed;

import android.content.Context;

/**
 * The R8-merged holder ResolverDeps' type 4 keeps beside the application context: that context and
 * the resolver it belongs to.
 */
public final class FormBuilder {
    public final Context context;
    public final Object owner;

    public FormBuilder(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
    }
}
