// Stand-in for androidx.compose.foundation.lazy.LazyListScope and LazyColumn: the content lambda
// declares its items on this scope, and every item is composed (nothing is left out for scrolling)
// as a child of one column node, each in a group keyed by its index.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListScope {
    private final List<Object[]> items = new ArrayList<>();

    /** item(key, contentType, content): content is a Function3 of (item scope, Composer, flags). */
    public void item(Object key, Object contentType, Function3 content) {
        items.add(new Object[] {content, null});
    }

    /** items(count, key, contentType, itemContent): itemContent is a Function4 of (item scope, index, Composer, flags). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int index = 0; index < count; index++) {
            items.add(new Object[] {itemContent, index});
        }
    }

    static void column(Modifier modifier, ListScrollState state, Object arrangement, Function1 content, Composer composer) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        if (state != null) {
            state.totalItemsCount = scope.items.size();
        }
        composer.startReplaceGroup(-1183016434);
        Containers.node(composer, modifier, ColumnLayout.measurePolicy(arrangement, null, composer, 0), null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                    for (int i = 0; i < scope.items.size(); i++) {
                        Object[] item = scope.items.get(i);
                        composer.startReplaceGroup(i);
                        if (item[1] == null) {
                            ((Function3) item[0]).invoke(scope, composer, 0);
                        } else {
                            ((Function4) item[0]).invoke(scope, item[1], composer, 0);
                        }
                        composer.endGroup(false);
                    }
                    return kotlin.Unit.INSTANCE;
                });
        composer.endGroup(false);
    }
}
