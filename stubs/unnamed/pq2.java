// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its obfuscated name: a =
// $$delegatedProperties, b = heading(), c = contentDescription, e = role (Role's int value), i =
// invisibleToUser().
package unnamed;

import kotlin.reflect.KProperty;

public final class pq2 {
    public static final KProperty[] a = new KProperty[0];

    private pq2() {
    }

    public static void b(rq2 receiver) {
        receiver.a(SemanticsProperties.HEADING, kotlin.Unit.INSTANCE);
    }

    public static void c(rq2 receiver, String description) {
        receiver.a(SemanticsProperties.CONTENT_DESCRIPTION, description);
    }

    public static void e(rq2 receiver, int role) {
        receiver.a(SemanticsProperties.ROLE, new SemanticRole(role));
    }

    public static void i(rq2 receiver) {
        receiver.a(SemanticsProperties.INVISIBLE_TO_USER, kotlin.Unit.INSTANCE);
    }
}
