/*
 * Keeps a static reference to this accessibility service while it is connected, so other code can
 * reach the running instance; it reacts to no events. onServiceConnected publishes the instance.
 * onDestroy withdraws it only if it still points to this object, so a newer instance is left in
 * place.
 */
package ir.lorrotec.app.actions;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public final class LorrotecAccessibilityService extends AccessibilityService {
    public static LorrotecAccessibilityService instance;

    @Override // android.accessibilityservice.AccessibilityService
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    @Override // android.app.Service
    public final void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override // android.accessibilityservice.AccessibilityService
    public final void onInterrupt() {
    }

    @Override // android.accessibilityservice.AccessibilityService
    public final void onServiceConnected() {
        instance = this;
    }
}
