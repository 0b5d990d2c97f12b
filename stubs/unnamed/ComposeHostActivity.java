// Stand-in for androidx.activity.ComponentActivity: an Activity that is a LifecycleOwner (its registry
// follows onCreate..onDestroy), a ViewModelStoreOwner and a SavedStateRegistryOwner, and that can start
// an activity for a result delivered to a callback.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public class ComposeHostActivity extends Activity implements LifecycleProvider, am1, ViewTreeOwner, SavedStateRegistryOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * These callbacks live only in this instance, so a result that arrives after the activity is
     * recreated falls through to super. ComponentActivity's registry keeps pending requests across
     * recreation.
     */
    private final Map<Integer, Function1> resultCallbacks = new HashMap<>();
    private int nextRequestCode = 0x10000 >> 1;
    private Bundle savedState;
    /** Back handlers of the composition, innermost last (OnBackPressedDispatcher's callbacks). */
    public final java.util.ArrayList<BackHandlerEntry> backHandlers = new java.util.ArrayList<>();

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public Bundle getSavedState() {
        return savedState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        // ON_CREATE fires inside onCreate, so it comes before any code a subclass runs after
        // super.onCreate. ComponentActivity's lifecycle reports it only after onCreate returns.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** ActivityResultRegistry.register + launch: starts intent and hands the result to onResult. */
    public void startForResult(Intent intent, Function1 onResult) {
        int requestCode = nextRequestCode++;
        resultCallbacks.put(requestCode, onResult);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Function1 callback = resultCallbacks.remove(requestCode);
        if (callback != null) {
            callback.invoke(new ActivityResultData(data, resultCode));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The last enabled back handler takes the press; without one the activity handles it. */
    @Override
    public void onBackPressed() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            BackHandlerEntry entry = backHandlers.get(i);
            if (entry.enabled) {
                entry.onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }

    /** RequestMultiplePermissions as ComponentActivity runs it: a permission request, its result as an intent. */
    public void requestPermissionsForResult(String[] permissions, Function1 onResult) {
        int requestCode = nextRequestCode++;
        resultCallbacks.put(requestCode, onResult);
        // This always asks the system, whereas RequestMultiplePermissions answers at once when
        // every permission is already granted.
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Function1 callback = resultCallbacks.remove(requestCode);
        if (callback == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        callback.invoke(new ActivityResultData(data, -1));
    }

    /** The host activity behind a composition's context, or null. */
    public static ComposeHostActivity of(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof ComposeHostActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof ComposeHostActivity ? (ComposeHostActivity) context : null;
    }
}
