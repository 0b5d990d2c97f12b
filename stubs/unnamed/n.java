// Stand-in for the suspend lambda TextContextMenuGestureNode.tryShowContextMenu launches (obfuscated n):
// it runs onPreShowContextMenu, then asks the provider to show the menu for the click.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class n implements Function2<Object, Continuation<? super Unit>, Object> {
    public final n33 node;
    public final long position;
    public final r33 provider;
    public final m33 dataProvider;

    public n(n33 node, long position, r33 provider, m33 dataProvider, Continuation continuation) {
        this.node = node;
        this.position = position;
        this.provider = provider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (node.onPreShowContextMenu != null) {
            node.onPreShowContextMenu.run();
        }
        provider.showTextContextMenu(dataProvider);
        return Unit.INSTANCE;
    }
}
