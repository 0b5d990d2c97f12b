/*
 * A Kotlin no-argument function whose invoke performs one action chosen by the kind byte fixed at
 * construction, using the stored Context. Most kinds start an activity: a web page, the app's
 * launch intent, or a system settings screen; those return Unit. Kind 1 returns a new
 * ContextModel, and kind 6 returns a future for a camera provider. Kinds 7 and 8 repeat 4 and 5,
 * and any value outside 0–8 repeats 3.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.LinkedHashMap;

import com.google.common.util.concurrent.ListenableFuture;
public final class ActionLauncher implements Function0 {
	public final Context context;
	public final byte kind;

	public ActionLauncher(Context context, byte kind) {
		this.kind = kind;
		this.context = context;
	}

	@Override
	public final Object invoke() {
		byte active = this.kind;
		Context ctx = this.context;
		switch (active) {
		case 0:
			ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://product.example")));
			return Unit.INSTANCE;
		case 1:
			return new ContextModel(ctx);
		case 2: {
			// createLaunchIntent may yield null, and then nothing starts; any Throwable from
			// startActivity is swallowed, so a missing or blocked activity still returns Unit.
			Intent intent = IntentFactory.createLaunchIntent(ctx);
			if (intent != null) {
				try {
					ctx.startActivity(intent);
				} catch (Throwable t) {}
			}
			return Unit.INSTANCE;
		}
		case 3:
			try {
				// A package: URI built from this app's own package name points the details screen
				// at this app.
				ctx.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ctx.getPackageName(), null)));
			} catch (Throwable t) {}
			return Unit.INSTANCE;
		case 4:
			try {
				ctx.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
			} catch (Throwable t) {}
			return Unit.INSTANCE;
		case 5:
			try {
				ctx.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
			} catch (Throwable t) {}
			return Unit.INSTANCE;
		case 6: {
			CameraProviderRegistry registry = CameraProviderRegistry.INSTANCE;
			CameraProviderState state = CameraProviderRegistry.INSTANCE.state;
			ListenableFuture initFuture;
			// state.lock serializes the device lookup and the creation of the shared init future,
			// so concurrent callers share one chain instead of starting several.
			synchronized (state.lock) {
				Object marker = ProviderConstants.MARKER;
				// Context.getDeviceId exists only from API 34; earlier versions use 0, the default
				// device id.
				int deviceId = Build.VERSION.SDK_INT >= 34 ? ctx.getDeviceId() : 0;
				LinkedHashMap entries = DeviceEntries.byDeviceId;
				DeviceEntry entry;
				// The shared map has its own lock, taken inside state.lock; an entry is created
				// once per device id and reused afterwards.
				synchronized (entries) {
					Integer key = deviceId;
					Object existing = entries.get(key);
					if (existing == null) {
						existing = new DeviceEntry();
						entries.put(key, existing);
					}
					entry = (DeviceEntry) existing;
				}
				state.deviceEntry = entry;
				initFuture = (DelegatingFuture) state.initFuture;
				// The chain is built only while initFuture is null; later calls reuse the stored
				// future.
				if (initFuture == null) {
					// Chain initialization after the previous future and remember the result.
					CameraRuntime config = new CameraRuntime(ctx, null);
					ListenableFuture previous = (ListenableFuture) state.previousFuture;
					DelegatingFuture delegate = previous instanceof DelegatingFuture ? (DelegatingFuture) previous : new DelegatingFuture(previous);
					RuntimeTask task = new RuntimeTask(config, (byte) 8);
					TransformedFuture transform = SharedHelpers.transformAsync(delegate, new AsyncStep(task, (byte) 11), InlineExecutor.instance());
					ConfigureTask redirect = new ConfigureTask(state, config, ctx, (byte) 13);
					AsyncStep step = new AsyncStep(redirect, (byte) 12);
					InlineExecutor executor = InlineExecutor.instance();
					DelegatingFuture extFuture = SharedHelpers.transformAsync(transform, new StepAdapter(step, (byte) 15), executor);
					state.initFuture = extFuture;
					StateTask completion = new StateTask(state, (byte) 16);
					InlineExecutor listenerExecutor = InlineExecutor.instance();
					// When extFuture completes, ChainListener runs StateTask through the inline
					// executor.
					extFuture.addListener(new ChainListener(extFuture, completion, (byte) 0), listenerExecutor);
					initFuture = SharedHelpers.nonCancellable(extFuture);
				}
			}
			ProviderSupplier result = new ProviderSupplier((byte) 0);
			SupplierAdapter adapter = new SupplierAdapter(result);
			InlineExecutor executor = InlineExecutor.instance();
			// Every call returns a new future that maps the shared init future through
			// ProviderSupplier, whether the chain was just built or reused.
			return SharedHelpers.transformAsync(initFuture, new StepAdapter(adapter, (byte) 15), executor);
		}
		case 7:
			try {
				ctx.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
			} catch (Throwable t) {}
			return Unit.INSTANCE;
		case 8:
			try {
				ctx.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
			} catch (Throwable t) {}
			return Unit.INSTANCE;
		default:
			try {
				ctx.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ctx.getPackageName(), null)));
			} catch (Throwable t) {}
			return Unit.INSTANCE;
		}
	}
}
