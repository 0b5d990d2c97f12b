package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Capture-less callbacks of the speech start. 0: the lenient pipeline failed beside the primary
 * engine (noted as a fallback). 1: the keyword engine's spotter is unavailable (also a fallback):
 * the service learns that no wake phrase can be heard.
 */
public final class StatelessCallback implements Function0 {
    public final byte kind;

    public StatelessCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DevOptions.noteFallback();
        if (kind == 1) {
            // Without the spotter no wake phrase is heard: the service's status asks for a tap.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                ir.lorrotec.app.voice.LorrotecForegroundService service = ir.lorrotec.app.voice.LorrotecForegroundService.instance;
                if (service != null) {
                    service.wakeAvailable = false;
                    service.updateStatusNotification();
                }
            });
        }
        return Unit.INSTANCE;
    }
}
