package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 5: the permissions screen's list, one row per permission with its description; a granted
 * row is marked selected. The rows read the grants through the results, so they follow each refresh.
 */
public final class PermissionListLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final List permissions;
    private final PermissionResults results;
    private final Context context;

    public PermissionListLambda(List permissions, PermissionResults results, Context context, byte kind) {
        this.permissions = permissions;
        this.results = results;
        this.context = context;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        for (Object item : permissions) {
            PermissionRequest request = (PermissionRequest) item;
            boolean granted = results.isGranted(context, request.permission);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(SharedKeys.setModifier, composer, new SemanticsElement(true, receiver -> {
                SemanticsProperties.setTestTag((ActionCallback) receiver, request.permission);
                SemanticsProperties.setSelected((ActionCallback) receiver, granted);
                return Unit.INSTANCE;
            }));
            TextViews.text(request.description, null, granted ? Palette.textPrimary : Palette.textSecondary, 0L, 0L,
                    null, 0L, 0, false, 0, 0, TypeScale.body, composer, 0, 0, 0);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }

    /** As the content of a column (the scope first). */
    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        return invoke(composer, flags);
    }
}
