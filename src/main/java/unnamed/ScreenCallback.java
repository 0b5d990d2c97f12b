/*
 * Keeps the main screen's permission states in step with the system, in one of two roles fixed by
 * the constructor. The launcher role runs once per permission answer. It reads the camera and
 * microphone grants, then uses the wake word and waiting-listen flags to decide whether to start
 * the audio service, ask it to listen, or start the runtime, and whether a queued camera request
 * goes on. The lifecycle role registers an observer that reruns refresh on each resume, and it
 * returns a disposable that unregisters that observer. Both roles read their MutableStates through
 * one array whose slot order depends on the constructor.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two roles of the main screen. As the start-permission launcher's result: the camera and
 * microphone flags are read again; with the microphone granted the controller is told, the audio
 * service starts (for the wake word or the listening that waited) and a waiting camera request
 * opens the camera. As the lifecycle effect: every resume reads the permission, exemption and
 * accessibility flags again (the user may have changed them in the settings), until disposed.
 */
public final class ScreenCallback implements Function1<Object, Object> {
    private final boolean lifecycleRole;
    private final Context context;
    private final VoiceAssistantController controller;
    /**
     * Slot order follows each constructor's parameter order, so index 0 is permissionsRequested in
     * the launcher role but micGranted in the lifecycle role; always read state(i) against the
     * role.
     */
    private final Object[] states;
    private final Object owner;
    private final Object services;

    public ScreenCallback(Context context, VoiceAssistantController controller, Object services, Object permissionsRequested,
            Object cameraGranted, Object micGranted, Object wakeWordEnabled, Object pendingListen, Object visionRequested,
            Object cameraRetryCount) {
        this.lifecycleRole = false;
        this.context = context;
        this.controller = controller;
        this.owner = null;
        this.services = services;
        this.states = new Object[]{permissionsRequested, cameraGranted, micGranted, wakeWordEnabled, pendingListen,
                visionRequested, cameraRetryCount};
    }

    public ScreenCallback(Object lifecycleOwner, Context context, VoiceAssistantController controller, Object micGranted,
            Object cameraGranted, Object systemExempt, Object contactsGranted, Object callGranted,
            Object accessibilityEnabled, Object wakeWordEnabled) {
        this.lifecycleRole = true;
        this.context = context;
        this.controller = controller;
        this.owner = lifecycleOwner;
        this.services = null;
        this.states = new Object[]{micGranted, cameraGranted, systemExempt, contactsGranted, callGranted,
                accessibilityEnabled, wakeWordEnabled};
    }

    @Override
    public Object invoke(Object argument) {
        if (lifecycleRole) {
            Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    refresh();
                }
            };
            // If the owner is already resumed when the observer is added, the lifecycle replays
            // ON_RESUME to it, so refresh also runs once at registration.
            lifecycle.addObserver(observer);
            // Removing this same observer instance stops the refreshes when the effect leaves
            // composition.
            return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
        }
        state(0).setValue(Boolean.FALSE);
        boolean camera = PermissionsResultCallback.granted(context, "android.permission.CAMERA");
        boolean mic = PermissionsResultCallback.granted(context, "android.permission.RECORD_AUDIO");
        state(1).setValue(camera);
        state(2).setValue(mic);
        // The waiting-listen flag is read and cleared before use, so a denied microphone drops it
        // rather than keeping it for a later answer.
        boolean listen = (Boolean) state(4).getValue();
        state(4).setValue(Boolean.FALSE);
        if (mic) {
            controller.setEnabled(true);
            // With wake word off and no waiting listen, only startRuntime runs; with a waiting
            // listen, START is sent first and LISTEN second.
            if ((Boolean) state(3).getValue() || listen) {
                AudioServiceHelper.startAudioServiceDefault(context, "ir.lorrotec.app.audio.START", true, 24);
            }
            if (listen) {
                AudioServiceHelper.startAudioServiceDefault(context, "ir.lorrotec.app.audio.LISTEN", true, 24);
            } else {
                ((VoiceSettingsHolder) services).startRuntime();
            }
        }
        // The queued camera request is cleared either way, so with the camera denied it is
        // dropped, not retried.
        if ((Boolean) state(5).getValue()) {
            state(5).setValue(Boolean.FALSE);
            if (camera) {
                controller.toggleVision();
            }
        }
        return Unit.INSTANCE;
    }

    private void refresh() {
        state(0).setValue(PermissionsResultCallback.granted(context, "android.permission.RECORD_AUDIO"));
        state(1).setValue(PermissionsResultCallback.granted(context, "android.permission.CAMERA"));
        state(2).setValue(ComposableSingletons.checkSystemExemption(context));
        state(3).setValue(PermissionsResultCallback.granted(context, "android.permission.READ_CONTACTS"));
        state(4).setValue(PermissionsResultCallback.granted(context, "android.permission.CALL_PHONE"));
        state(5).setValue(ir.lorrotec.app.actions.LorrotecAccessibilityService.instance != null);
    }

    private MutableState state(int index) {
        return (MutableState) states[index];
    }
}
