// Stand-in for androidx.navigationevent.NavigationEventInfo (the base of OnBackPressedCallbackInfo);
// R8 merged Compose's mutableStateOf into it as r.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public abstract class zy1 {
    public static j62 r(Object value) {
        return new j62(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
