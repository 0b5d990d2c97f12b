package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/** Screen off/on and user-present broadcasts make the voice service re-check its environment. */
public final class ScreenReceiver extends BroadcastReceiver {
    public final AudioModeController controller;

    public ScreenReceiver(AudioModeController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (controller.registered) {
            ((Function0) controller.callback).invoke();
        }
    }
}
