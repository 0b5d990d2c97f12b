/*
 * Hosts the app's Compose UI and turns assist or wake intents into a request to start voice
 * listening. handleIntent only records the request in listenRequested, and
 * startListeningIfRequested acts on it once a token and microphone permission exist. onResume and
 * onNewIntent call it, so a request made while the activity is in the background waits until it is
 * resumed. The activity also keeps a weak "current activity" reference while in the foreground and
 * switches the audio service on or off between onStart and onStop.
 */
package ir.lorrotec.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ir.lorrotec.app.voice.LorrotecForegroundService;

import java.lang.ref.WeakReference;
import java.util.Locale;

import unnamed.ActivityLauncher;
import unnamed.AudioServiceHelper;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeHostActivity;
import unnamed.ComposeHostDefaults;
import unnamed.ComposeHostView;
import unnamed.Content;
import androidx.lifecycle.Lifecycle;
import unnamed.ListUtils;
import unnamed.ResultChecks;
import unnamed.Objects2;
import unnamed.SavedStateHelpers;
import unnamed.ServiceEpochStore;
import unnamed.ShapeUtils;
import unnamed.TextHelpers;
import unnamed.UiState;
import unnamed.VoiceAssistantController;
import unnamed.VoiceSettingsHolder;

import unnamed.ContextCompat;
import unnamed.ComposableSingletons;
public final class MainActivity extends ComposeHostActivity {
    /**
     * Set by assist or wake intents and cleared only once listening is actually started, so a
     * pending request survives until the permission and token checks pass.
     */
    public boolean listenRequested;

    /**
     * Clearing the action after handling keeps the same intent from triggering listening again
     * when it is read back through getIntent, for example after the activity is recreated.
     */
    public final void handleIntent(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (Objects2.areEqual(action, "android.intent.action.ASSIST")) {
            this.listenRequested = true;
            intent.setAction(null);
            return;
        }
        if (!Objects2.areEqual(intent != null ? intent.getAction() : null, "ir.lorrotec.app.action.WAKE")) {
            return;
        }
        // A wake intent carrying wake_handled=true has already been dealt with, so it only has its
        // wake extras and action cleared without requesting listening.
        if (!intent.getBooleanExtra("wake_handled", false)) {
            this.listenRequested = true;
        }
        intent.removeExtra("wake_command");
        intent.setAction(null);
    }

    /**
     * Returns true only when a listen request was pending, a non-blank token exists and
     * RECORD_AUDIO is granted (0 is PERMISSION_GRANTED); the result then comes from the audio
     * service start.
     */
    public final boolean startListeningIfRequested() {
        ServiceEpochStore serviceEpochStore = ServiceEpochStore.INSTANCE;
        if (!TextHelpers.isBlank(ServiceEpochStore.getToken()) && this.listenRequested) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                // The flag is cleared only on this path; with the permission denied it stays set
                // and the next onResume tries again.
                this.listenRequested = false;
                LorrotecForegroundService cfs = LorrotecForegroundService.instance;
                return AudioServiceHelper.startAudioServiceDefault(this, "ir.lorrotec.app.audio.LISTEN", true, 24);
            }
            return false;
        }
        return false;
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set again here because the activity's own resources carry their
        // configuration separately from the application's.
        Locale faIR = Locale.forLanguageTag("fa-IR");
        Locale.setDefault(faIR);
        Configuration config = getResources().getConfiguration();
        config.setLocale(faIR);
        config.setLayoutDirection(faIR);
        try {
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        } catch (Throwable ignored) {
        }
        ComposableLambdaImpl content = ComposableSingletons.APP_CONTENT;
        ViewGroup.LayoutParams layoutParams = ComposeHostDefaults.LAYOUT_PARAMS;
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView().findViewById(16908290);
        View childAt = decorView.getChildAt(0);
        // An existing compose host in the content container is reused with the new content instead
        // of being stacked under a second one.
        ComposeHostView existingView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View rootView = getWindow().getDecorView();
            // Register this activity as the view-tree owners where the decor view has none yet.
            if (Content.findLifecycleOwner(rootView) == null) {
                rootView.setTag(2131362012, this);
            }
            if (ResultChecks.findViewTreeOwner(rootView) == null) {
                rootView.setTag(2131362016, this);
            }
            if (SavedStateHelpers.findSavedStateRegistryOwner(rootView) == null) {
                rootView.setTag(2131362015, this);
            }
            setContentView(composeView, ComposeHostDefaults.LAYOUT_PARAMS);
        }
        // The launch intent is handled after the content is set; listening itself starts later
        // from onResume.
        handleIntent(getIntent());
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
        // Only when the activity is already resumed is listening started here, since otherwise
        // onResume will handle it.
        if (lifecycleRegistry.state.compareTo(Lifecycle.State.RESUMED) >= 0) {
            startListeningIfRequested();
        }
    }

    @Override // android.app.Activity
    public final void onPause() {
        WeakReference weakReference = ActivityLauncher.currentActivity;
        // The reference is cleared only if it still points to this activity, so a newer activity
        // that resumed first keeps its registration.
        if (ActivityLauncher.currentActivity.get() == this) {
            ActivityLauncher.currentActivity.clear();
        }
        super.onPause();
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        WeakReference weakReference = ActivityLauncher.currentActivity;
        ActivityLauncher.currentActivity = new WeakReference(this);
        startListeningIfRequested();
    }

    @Override // android.app.Activity
    public final void onStart() {
        super.onStart();
        LorrotecForegroundService cfs = LorrotecForegroundService.instance;
        // The audio service is enabled only while the activity is started; onStop disables it
        // again.
        AudioServiceHelper.setServiceEnabled(true);
    }

    @Override // android.app.Activity
    public final void onStop() {
        VoiceAssistantController controller = VoiceSettingsHolder.INSTANCE.get(this).controller;
        // An active voice session is reset before the activity leaves the foreground.
        if (((UiState) controller.uiStateView.getValue()).active) {
            controller.resetSession();
        }
        LorrotecForegroundService cfs = LorrotecForegroundService.instance;
        AudioServiceHelper.setServiceEnabled(false);
        super.onStop();
    }
}
