/*
 * Keeps the microphone pipeline alive as a foreground service and decides when audio input may
 * reach the assistant controller. onStartCommand checks a stored service token, the epoch carried
 * by the intent, saved preferences, record permission and, for the system-assistant origin, that
 * the voice interaction service is active. Only after those checks does it post the notification,
 * register screen and audio-mode watchers on AudioModeController and start AudioCapture on its own
 * thread. syncEnvironment recomputes call blocking and inputAvailable, then pushes the result into
 * the controller, the CPU wake lock and the notification text. Capture callbacks hand recognition
 * results and failures to the controller and may schedule retries, while teardown releases
 * everything once and marks the service stopped.
 */
package ir.lorrotec.app.voice;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.service.voice.VoiceInteractionService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.lorrotec.app.MainActivity;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import kotlin.collections.ArrayDeque;
import unnamed.AssistantSource;
import unnamed.AssistantStreamClient;
import unnamed.TaskRunnable;
import unnamed.Assertions;
import unnamed.AudioCapture;
import unnamed.AudioModeController;
import unnamed.AudioModeListener;
import unnamed.AudioServiceHelper;
import unnamed.AudioStats;
import kotlin.Lazy;
import unnamed.ListenRequested;
import unnamed.CpuLease;
import unnamed.DetectionState;
import unnamed.FailureResult;
import unnamed.FallbackRecognizerFactory;
import unnamed.FinalResult;
import unnamed.TextHelpers;
import unnamed.ForegroundStarter;
import unnamed.HttpCall;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Job;
import kotlin.LazyKt;
import unnamed.ListUtils;
import unnamed.ListenState;
import unnamed.yj;
import kotlinx.coroutines.Dispatchers;
import unnamed.ModeCallback;
import unnamed.NotificationBuilder;
import unnamed.Objects2;
import unnamed.ReadWatchdog;
import unnamed.RecoveryTask;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.ScreenReceiver;
import unnamed.ServiceEpochStore;
import unnamed.ShapeUtils;
import unnamed.SpeechPlayer;
import unnamed.SpeechStartTask;
import unnamed.StartupTask;
import unnamed.StateFlowHolder;
import kotlinx.coroutines.CoroutineScope;
import unnamed.xj;
import unnamed.TimeoutTask;
import unnamed.UiState;
import unnamed.VoiceAssistantController;
import unnamed.VoiceServiceState;
import unnamed.VoiceSettingsHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ContextCompat;
public final class LorrotecForegroundService extends Service {
    /**
     * The running service publishes itself here in onCreate; onDestroy clears it only while it
     * still points to this object, so a newer instance created meanwhile is left in place.
     */
    @Nullable public static volatile LorrotecForegroundService instance;
    /**
     * Read once in onCreate to seed visible; changes made after that do not reach an already
     * created service through this field.
     */
    public static volatile boolean visibleAtStart;

    public VoiceSettingsHolder host;
    /**
     * Set by teardown and not cleared anywhere in this class; once true, teardown, handleAction,
     * syncEnvironment, setListenRequested and the recognition callbacks return early.
     */
    public boolean stopped;
    /**
     * Mirrors the wake_word_enabled preference at creation and is changed by ENABLE_WAKE and
     * DISABLE_WAKE. It decides START_STICKY versus START_NOT_STICKY, whether capture failures are
     * retried and whether the wake lock is held with the screen off.
     */
    public boolean wakeWordEnabled = true;
    /**
     * Input wanted by the capture side; syncEnvironment combines it with systemBlocked to form
     * inputAvailable, so a request made during a call stays inactive until the call mode ends.
     */
    public boolean listenRequested;
    /**
     * Recomputed only in syncEnvironment; the recognition callbacks drop their results while it is
     * false.
     */
    public boolean inputAvailable;
    public boolean failed;
    public boolean visible;
    /**
     * True while the audio mode reports a call, ringing or call screening, or while elapsed time
     * is still before systemBlockedUntil.
     */
    public boolean systemBlocked;
    public boolean foregroundStarted;
    public boolean wakeAvailable = true;
    /**
     * Set before a recovery thread starts; while it is true, recoverEngine only records whether
     * the user asked and starts no second thread.
     */
    public boolean recovering;
    /**
     * Accumulates with OR across recoverEngine calls and is cleared when input becomes blocked.
     */
    public boolean userRequested;
    /**
     * An elapsedRealtime deadline; a detected call sets it to 0, so after the call only the live
     * audio mode keeps input blocked.
     */
    public long systemBlockedUntil;
    /**
     * Last text posted, so identical states do not re-post the notification.
     */
    @Nullable public String lastStatus;
    @Nullable public AudioCapture engine;
    public CpuLease cpuLease;
    public AudioModeController environment;
    /**
     * Where the service was enabled from, reloaded from the audio_service_origin preference on
     * each start command; SystemAssistant adds the requirement that the voice interaction service
     * stay active while the app is not visible.
     */
    @NonNull public AssistantSource origin = AssistantSource.App;
    @NonNull public final Handler mainHandler = new Handler(Looper.getMainLooper());
    @NonNull public final CoroutineScope scope;
    @NonNull public final Lazy preferences;
    /**
     * Its history deque holds elapsedRealtime stamps of recent retry attempts, trimmed and read by
     * onEngineFailure.
     */
    @NonNull public final ReadWatchdog recoveryHistory = new ReadWatchdog((byte) 3);
    /**
     * The pending delayed retry; onEngineFailure schedules no new one while it is active, and
     * teardown cancels it.
     */
    @Nullable public Job recoveryJob;

    public LorrotecForegroundService() {
        // A supervisor job keeps one failed child coroutine from cancelling the startup and retry
        // coroutines that share this scope.
        CompletableJob rootJob = SupervisorKt.SupervisorJob(null);
        // Coroutines run on the main thread, immediately when launched from it, so they touch the
        // same fields as the lifecycle callbacks without locking.
        scope = CoroutineScopeKt.CoroutineScope(ListUtils.plus(rootJob, Dispatchers.getMain().getImmediate()));
        // The preferences are resolved lazily on the first getPreferences call rather than during
        // construction.
        preferences = LazyKt.lazy(new FallbackRecognizerFactory(this, (byte) 14));
    }

    @Override
    @Nullable
    public final IBinder onBind(@NonNull Intent unused) {
        // Returns null, so clients can only drive the service through start intents.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Published first, before the channel, lease and audio controller exist, so holders of
        // instance may briefly see those fields still null.
        instance = this;
        this.host = VoiceSettingsHolder.Companion.getInstance(this);
        this.visible = visibleAtStart;
        // Defaults to enabled when the preference was never written.
        this.wakeWordEnabled = getPreferences().getBoolean("wake_word_enabled", true);
        NotificationManager manager = getSystemService(NotificationManager.class);
        // The channel must exist before the foreground notification is posted; its id is the one
        // buildNotification passes to both builders, and low importance keeps it silent.
        NotificationChannel channel = new NotificationChannel(
            "lorrotec_audio_engine",
            "\u062f\u0633\u062a\u06cc\u0627\u0631 \u0635\u0648\u062a\u06cc \u0686\u0634\u0645",
            NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("\u0646\u0645\u0627\u06cc\u0634 \u0648\u0636\u0639\u06cc\u062a \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0648 \u062f\u0633\u062a\u06cc\u0627\u0631 \u0686\u0634\u0645");
        channel.setShowBadge(false);
        manager.createNotificationChannel(channel);
        // Holds the screen-off wake lock; updateCpuLease decides when it is held.
        this.cpuLease = new CpuLease(this);
        // The controller gets a callback built from a reference to syncEnvironment; onStartCommand
        // invokes it once right after registering the watchers.
        this.environment = new AudioModeController(
            this, new ModeCallback(0, this, LorrotecForegroundService.class,
            "syncEnvironment", "syncEnvironment()V", 0, (byte) 8));
        // Startup work runs as a coroutine in the service scope and is cancelled with it in
        // onDestroy.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this, null, (byte) 7));
    }

    @Override
    public final int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // Without a stored token the service does not run at all and asks not to be restarted.
        if (TextHelpers.isBlank(ServiceEpochStore.getToken())) {
            teardown();
            return START_NOT_STICKY;
        }
        String action = intent != null ? intent.getAction() : null;
        // The STOP action clears the stored service state through AudioServiceHelper before
        // tearing down.
        if (Objects2.areEqual(action, "ir.lorrotec.app.audio.STOP")) {
            AudioServiceHelper.resetAudioServiceState(this);
            teardown();
            return START_NOT_STICKY;
        }
        // Intents from an older epoch, or arriving after the service was disabled, are dropped;
        // stopSelf(startId) stops the service only if no newer start request arrived since, so a
        // stale request does not cut off a current one. Example: a LISTEN action built before the
        // epoch changed carries the old epoch and ends here.
        if (intent != null && (!Objects2.areEqual(intent.getStringExtra("service_epoch"),
            getPreferences().getString("audio_service_epoch", null))
            || !getPreferences().getBoolean("audio_service_enabled", false))) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Unknown names, and a null stored value, make valueOf throw; any failure falls back to
        // App.
        Object savedOrigin;
        try {
            String originName = getPreferences().getString("audio_service_origin", "App");
            savedOrigin = AssistantSource.valueOf(originName);
        } catch (Throwable e) {
            savedOrigin = new FailureResult(e);
        }
        if (savedOrigin instanceof FailureResult) {
            savedOrigin = AssistantSource.App;
        }
        this.origin = (AssistantSource) savedOrigin;
        // A null intent is a system restart after START_STICKY; it resumes only when the service
        // is still enabled, the wake word is on, and a SystemAssistant origin still has the voice
        // interaction service active, where a failed check counts as inactive.
        if (intent == null) {
            boolean enabled = getPreferences().getBoolean("audio_service_enabled", false);
            boolean wakeWord = wakeWordEnabled;
            Object assistantCheck;
            try {
                assistantCheck = VoiceInteractionService.isActiveService(this,
                    new ComponentName(this, LorrotecVoiceInteractionService.class));
            } catch (Throwable e) {
                assistantCheck = new FailureResult(e);
            }
            boolean assistantActive = (Boolean) (assistantCheck instanceof FailureResult ? Boolean.FALSE : assistantCheck);
            if (!enabled || !wakeWord || origin == AssistantSource.SystemAssistant && !assistantActive) {
                teardown();
                return START_NOT_STICKY;
            }
        }
        // 0 is PackageManager.PERMISSION_GRANTED; without record permission the service stops and
        // reports the missing access.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != 0) {
            stopWithNotice("microphone_or_assistant_access_missing");
            return START_NOT_STICKY;
        }
        // While the app is not visible, a SystemAssistant start is allowed only when the voice
        // interaction service is active.
        if (origin == AssistantSource.SystemAssistant && !visible) {
            Object assistantCheck;
            try {
                assistantCheck = VoiceInteractionService.isActiveService(this,
                    new ComponentName(this, LorrotecVoiceInteractionService.class));
            } catch (Throwable e) {
                assistantCheck = new FailureResult(e);
            }
            if (!(Boolean) (assistantCheck instanceof FailureResult ? Boolean.FALSE : assistantCheck)) {
                stopWithNotice("microphone_or_assistant_access_missing");
                return START_NOT_STICKY;
            }
        }
        // Foreground start and watcher registration happen once per running service; later start
        // commands skip straight to handleAction.
        if (!foregroundStarted) {
            int sdk;
            try {
                Notification notification = buildNotification("\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u062a\u0634\u062e\u06cc\u0635 \u06af\u0641\u062a\u0627\u0631 \u0641\u0627\u0631\u0633\u06cc");
                sdk = Build.VERSION.SDK_INT;
                // API 29 and later start foreground through ForegroundStarter; older versions call
                // startForeground with id 4107, the same id updateStatusNotification posts to, so
                // updates replace this notification.
                if (sdk >= 29) {
                    ForegroundStarter.start(this, notification);
                } else {
                    startForeground(4107, notification);
                }
                foregroundStarted = true;
            } catch (SecurityException ignored) {
                stopWithNotice("microphone_foreground_permission_denied");
                return START_NOT_STICKY;
            } catch (IllegalStateException ignored) {
                stopWithNotice("microphone_foreground_start_not_allowed");
                return START_NOT_STICKY;
            }
            // A successful foreground start clears any previously reported error.
            VoiceServiceState.lastError.set(null);

            AudioModeController audio = environment;
            if (audio == null) {
                Objects2.throwUninitialized("environment");
                throw null;
            }
            Context context = (LorrotecForegroundService) audio.service;
            // The registered flag makes registration one-time and tells teardown whether there is
            // anything to unregister.
            if (!audio.registered) {
                audio.registered = true;
                ScreenReceiver screenReceiver = (ScreenReceiver) audio.screenReceiver;
                // Screen off, screen on and user-present broadcasts go to the ScreenReceiver held
                // by the controller.
                IntentFilter screenFilter = new IntentFilter();
                screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
                screenFilter.addAction(Intent.ACTION_SCREEN_ON);
                screenFilter.addAction(Intent.ACTION_USER_PRESENT);
                ContextCompat.registerReceiver(context, screenReceiver, screenFilter, null, 4);
                // addOnModeChangedListener exists only from API 31, so on older versions no mode
                // listener is registered and modeListener stays null.
                if (sdk >= 31) {
                    AudioModeListener modeListener = new AudioModeListener(audio);
                    AudioManager am = (AudioManager) audio.audioManager;
                    if (am != null) {
                        am.addOnModeChangedListener(context.getMainExecutor(), modeListener);
                    }
                    audio.modeListener = modeListener;
                }
                // The poll task starts on the controller's handler, and the callback runs once so
                // the state is evaluated immediately instead of waiting for the first event.
                Handler handler = (Handler) audio.handler;
                handler.post((TaskRunnable) audio.pollTask);
                ((ModeCallback) audio.callback).invoke();
            }
            // Rechecked so no capture thread is started for a service that was stopped during the
            // steps above.
            if (stopped) {
                return START_NOT_STICKY;
            }
            startAudioEngine();
        }
        // Every start command that gets this far, including the first, goes through handleAction,
        // which also runs syncEnvironment.
        handleAction(intent != null ? intent.getAction() : null);
        // Sticky only while the wake word is on, matching the null-intent branch above, which
        // resumes a restart only in that case.
        return wakeWordEnabled ? START_STICKY : START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        // teardown returns at once if the service already stopped itself; the steps after it run
        // either way.
        teardown();
        // Cancels the startup and any remaining coroutines after teardown has already cancelled
        // recoveryJob.
        CoroutineScopeKt.cancel(scope, null);
        mainHandler.removeCallbacksAndMessages(null);
        engine = null;
        // Shared listen state is reset to idle only by the instance still registered, so a
        // replacement service's state is not overwritten.
        if (instance == this) {
            instance = null;
            ListenState idleState = ListenState.IDLE_WAKE_WORD;
            StateFlowHolder listenState = VoiceServiceState.listenState;
            listenState.updateValue(null, idleState);
        }
        super.onDestroy();
    }

    @Override
    public final void dump(FileDescriptor descriptor, PrintWriter writer, String[] args) {
        // Written to the service dump output; the counters come from AudioStats, which this
        // service only reads here.
        writer.println("Lorrotec audio: ".concat("created=" + AudioStats.recordersOpened.get()
            + " released=" + AudioStats.recordersReleased.get() + " frames=" + AudioStats.frames.get()
            + " recoveries=" + AudioStats.recoveries.get() + " routes=" + AudioStats.routes.get()
            + " silences=" + AudioStats.silencedEvents.get() + " wakes=" + AudioStats.wakes.get()
            + " wakeCandidates=" + AudioStats.wakeCandidates.get() + " wakeRejected=" + AudioStats.wakeRejected.get()
            + " commands=" + AudioStats.commands.get() + " bargeIns=" + AudioStats.bargeIns.get()
            + " rejectedSpeech=" + AudioStats.rejectedSpeech.get() + " rejectedEcho=" + AudioStats.rejectedEcho.get()
            + " confirmations=" + AudioStats.confirmations.get() + " handoffTimeouts=" + AudioStats.handoffTimeouts.get()
            + " aecEnabled=" + AudioStats.echoCancelerEnabled + " nsEnabled=" + AudioStats.noiseSuppressorEnabled));
        writer.println("inputAvailable=" + inputAvailable + " wakeAvailable=" + wakeAvailable
            + " recovering=" + recovering + " failed=" + failed);
        AssistantSource currentOrigin = this.origin;
        boolean isVisible = this.visible;
        boolean blocked = this.systemBlocked;
        CpuLease lease = cpuLease;
        if (lease == null) {
            Objects2.throwUninitialized("cpuLease");
            throw null;
        }
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) lease.wakeLock;
        // screenOffCpuLease reports whether the wake lock exists and is currently held.
        boolean leaseHeld = wakeLock != null && wakeLock.isHeld();
        writer.println("origin=" + currentOrigin + " visible=" + isVisible + " systemBlocked=" + blocked
            + " screenOffCpuLease=" + leaseHeld);
    }

    public final void teardown() {
        // Runs once; stopped is set before anything is released, so any method here that is
        // reached again while teardown is in progress returns early.
        if (stopped) {
            return;
        }
        stopped = true;
        Job job = recoveryJob;
        if (job != null) {
            job.cancel(null);
        }
        recoveryJob = null;
        AudioModeController mode = environment;
        if (mode == null) {
            Objects2.throwUninitialized("environment");
            throw null;
        }
        // Unregisters only what onStartCommand registered, by the same flag, so a service stopped
        // before its foreground start skips this block.
        if (mode.registered) {
            mode.registered = false;
            Handler handler = (Handler) mode.handler;
            handler.removeCallbacksAndMessages(null);
            // Exceptions from unregisterReceiver are ignored so the remaining cleanup still runs.
            try {
                ((LorrotecForegroundService) mode.service).unregisterReceiver((ScreenReceiver) mode.screenReceiver);
            } catch (Throwable ignored) {
            }
            if (Build.VERSION.SDK_INT >= 31) {
                AudioModeListener listener = (AudioModeListener) mode.modeListener;
                if (listener != null) {
                    AudioManager am = (AudioManager) mode.audioManager;
                    if (am != null) {
                        am.removeOnModeChangedListener(listener);
                    }
                }
            }
            mode.modeListener = null;
        }
        CpuLease lease = cpuLease;
        if (lease == null) {
            Objects2.throwUninitialized("cpuLease");
            throw null;
        }
        // The wake lock is released whatever the state, and inputActive is published as false.
        lease.setHeld(false);
        StateFlowHolder inputActive = VoiceServiceState.inputActive;
        inputActive.updateValue(null, Boolean.FALSE);
        AudioCapture audio = engine;
        if (audio != null) {
            audio.stop();
        }
        VoiceSettingsHolder holder = host;
        if (holder == null) {
            Objects2.throwUninitialized("host");
            throw null;
        }
        // Current work is stopped before the stream client closes and speech playback ends.
        holder.controller.stopCurrentWork();
        ((AssistantStreamClient) holder.streamClient.getValue()).close();
        SpeechPlayer playback = holder.speechPlayer;
        if (playback != null) {
            playback.stop();
            // The speech engine is shut down only if it was ever created, so teardown does not
            // create one just to shut it down.
            if (playback.engineHolder.isInitialized()) {
                try {
                    playback.getEngine().shutdown();
                } catch (Throwable ignored) {
                }
            }
            // Cancelling the player's scope job stops its coroutines; the player is then dropped
            // from the holder.
            Job playbackJob = (Job) playback.scope.getCoroutineContext().get(Job.Key);
            if (playbackJob != null) {
                playbackJob.cancel(null);
            }
        }
        holder.speechPlayer = null;
        VoiceSettingsHolder current = host;
        if (current == null) {
            Objects2.throwUninitialized("host");
            throw null;
        }
        // The controller is left disabled here because syncEnvironment, which normally sets this,
        // returns early once stopped is true.
        current.controller.setEnabled(false);
        // stopForeground is skipped when the service never reached the foreground; stopSelf then
        // ends it.
        if (foregroundStarted) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
        foregroundStarted = false;
        stopSelf();
    }

    public final SharedPreferences getPreferences() {
        // The first call creates the SharedPreferences through the lazy holder; later calls return
        // the same object.
        return (SharedPreferences) preferences.getValue();
    }

    public final void handleAction(@Nullable String action) {
        if (stopped) {
            return;
        }
        // syncEnvironment runs before every action, even a null one, so blocking, permission and
        // assistant checks are current; it can tear the service down, hence the second stopped
        // check.
        syncEnvironment();
        if (stopped || action == null) {
            return;
        }
        switch (action) {
            case "ir.lorrotec.app.audio.STOP_LISTENING": {
                VoiceSettingsHolder holder = host;
                if (holder == null) {
                    Objects2.throwUninitialized("host");
                    throw null;
                }
                holder.controller.stopCurrentWork();
                break;
            }
            // LISTEN while a call blocks input only reports system_audio_busy. Otherwise a missing
            // or failed engine is recovered with the request marked as the user's, and a healthy
            // engine gets the follow-up window right away.
            case "ir.lorrotec.app.audio.LISTEN": {
                if (systemBlocked) {
                    VoiceServiceState.reportError("system_audio_busy");
                } else if (!recoverEngine(true)) {
                    VoiceSettingsHolder holder = host;
                    if (holder == null) {
                        Objects2.throwUninitialized("host");
                        throw null;
                    }
                    holder.controller.startFollowUpWindow();
                }
                break;
            }
            // START recovers a missing or failed engine without marking the request as the user's.
            case "ir.lorrotec.app.audio.START":
                recoverEngine(false);
                break;
            // Both wake actions set wakeWordEnabled and copy it to the running engine's ready
            // flag, as startAudioEngine does for a new engine.
            case "ir.lorrotec.app.audio.ENABLE_WAKE": {
                wakeWordEnabled = true;
                AudioCapture activeEngine = engine;
                if (activeEngine != null) {
                    activeEngine.ready = true;
                }
                recoverEngine(false);
                break;
            }
            case "ir.lorrotec.app.audio.DISABLE_WAKE": {
                wakeWordEnabled = false;
                AudioCapture disabledEngine = engine;
                if (disabledEngine != null) {
                    disabledEngine.ready = false;
                }
                VoiceSettingsHolder holder = host;
                if (holder == null) {
                    Objects2.throwUninitialized("host");
                    throw null;
                }
                // With the wake word off, the service stops only when no turn is in progress;
                // otherwise it keeps running.
                if (((UiState) holder.controller.uiState.getValue()).turn.state == ListenState.IDLE_WAKE_WORD) {
                    teardown();
                }
                break;
            }
            default:
                break;
        }
    }

    public final void startAudioEngine() {
        // Input is marked unrequested first, so syncEnvironment reports input unavailable until
        // the capture side requests it again.
        setListenRequested(false);
        AudioCapture engine = new AudioCapture(this, this);
        // A new engine copies systemBlocked into suspended; on a change the restart counter is
        // bumped and any pending job cancelled, the same steps syncEnvironment takes when the
        // block changes.
        boolean pauseHandoff = systemBlocked;
        if (engine.suspended != pauseHandoff) {
            engine.suspended = pauseHandoff;
            engine.restartCounter.incrementAndGet();
            Job active = engine.pendingJob;
            if (active != null) {
                active.cancel(null);
            }
        }
        engine.ready = wakeWordEnabled;
        VoiceSettingsHolder holder = host;
        if (holder == null) {
            Objects2.throwUninitialized("host");
            throw null;
        }
        // The engine's result is cleared against the controller's current turn.
        engine.clearResult(((UiState) holder.controller.uiState.getValue()).turn);
        // The lock and null check ensure each engine starts at most one capture thread.
        synchronized (engine) {
            if (engine.recordThread == null) {
                engine.active = true;
                Thread capture = new Thread(new SpeechStartTask(engine, (byte) 4), "lorrotec-audio");
                capture.start();
                engine.recordThread = capture;
            }
        }
        // The field is assigned only after the capture thread is running.
        this.engine = engine;
    }

    public final void syncEnvironment() {
        if (stopped) {
            return;
        }
        // Losing record permission while running clears the stored service state and stops with
        // microphone_permission_revoked.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            AudioServiceHelper.resetAudioServiceState(this);
            stopWithNotice("microphone_permission_revoked");
            return;
        }
        // When not visible, a SystemAssistant origin needs the voice interaction service active; a
        // failed check counts as inactive and tears down without a notice, unlike the start path.
        if (origin == AssistantSource.SystemAssistant && !visible) {
            Object assistantCheck;
            try {
                assistantCheck = VoiceInteractionService.isActiveService(this,
                    new ComponentName(this, LorrotecVoiceInteractionService.class));
            } catch (Throwable e) {
                assistantCheck = new FailureResult(e);
            }
            if (!(Boolean) (assistantCheck instanceof FailureResult ? Boolean.FALSE : assistantCheck)) {
                teardown();
                return;
            }
        }
        AudioModeController environment = this.environment;
        if (environment == null) {
            Objects2.throwUninitialized("environment");
            throw null;
        }
        AudioManager manager = (AudioManager) environment.audioManager;
        // Without an AudioManager the mode is taken as normal, so no call blocks input.
        int mode = manager != null ? manager.getMode() : AudioManager.MODE_NORMAL;
        // Calls, communication sessions, ringing and, from API 30, call screening all block input.
        boolean phoneCall = mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
            || mode == AudioManager.MODE_RINGTONE
            || (Build.VERSION.SDK_INT >= 30 && mode == AudioManager.MODE_CALL_SCREENING);
        if (phoneCall) {
            systemBlockedUntil = 0L;
        }
        // Example: with systemBlockedUntil 2000 ms ahead and no call, blocked stays true, and only
        // a syncEnvironment call made after the deadline turns it false.
        boolean blocked = phoneCall || SystemClock.elapsedRealtime() < systemBlockedUntil;
        // The work below runs only when the blocked state changes, so repeated syncs while blocked
        // do not bump the engine's restart counter or stop controller work again.
        if (blocked != this.systemBlocked) {
            systemBlocked = blocked;
            AudioCapture audio = engine;
            if (audio != null && audio.suspended != blocked) {
                audio.suspended = blocked;
                audio.restartCounter.incrementAndGet();
                Job active = audio.pendingJob;
                if (active != null) {
                    active.cancel(null);
                }
            }
            // Becoming blocked drops any pending user request and stops and disables the
            // controller; becoming unblocked relies on the lines below to enable it again.
            if (blocked) {
                userRequested = false;
                VoiceSettingsHolder holder = host;
                if (holder == null) {
                    Objects2.throwUninitialized("host");
                    throw null;
                }
                VoiceAssistantController controller = holder.controller;
                controller.stopCurrentWork();
                controller.setEnabled(false);
            }
        }
        // Example: listenRequested true during a call gives false; once the mode returns to
        // normal, the next sync gives true and enables the controller.
        inputAvailable = listenRequested && !blocked;
        StateFlowHolder inputActive = VoiceServiceState.inputActive;
        Boolean available = inputAvailable;
        inputActive.updateValue(null, available);
        VoiceSettingsHolder holder = host;
        if (holder == null) {
            Objects2.throwUninitialized("host");
            throw null;
        }
        holder.controller.setEnabled(inputAvailable);
        // The lease and notification are refreshed on every sync after the values above change,
        // because the lease reads systemBlocked and the notification text reads inputAvailable.
        updateCpuLease();
        updateStatusNotification();
    }

    public final void setListenRequested(boolean requested) {
        if (stopped) {
            return;
        }
        // Every change is followed by a full syncEnvironment, so inputAvailable and the controller
        // follow at once.
        listenRequested = requested;
        syncEnvironment();
    }

    public final void onWakeResult(@NonNull DetectionState turn, @NonNull FinalResult hypothesis) {
        // Results are dropped while input is unavailable, for example during a call.
        if (stopped || !inputAvailable) {
            return;
        }
        boolean isCandidate = hypothesis.candidate;
        VoiceSettingsHolder holder = host;
        // Candidate hypotheses are passed on, flagged true, only if they belong to the
        // controller's current turn; non-candidate ones are passed for any turn, flagged false.
        if (isCandidate) {
            if (holder == null) {
                Objects2.throwUninitialized("host");
                throw null;
            }
            VoiceAssistantController controller = holder.controller;
            if (turn.equals(((UiState) controller.uiState.getValue()).turn)) {
                controller.onRecognized(turn, hypothesis, true);
            }
        } else {
            if (holder == null) {
                Objects2.throwUninitialized("host");
                throw null;
            }
            VoiceAssistantController controller = holder.controller;
            controller.onRecognized(turn, hypothesis, false);
        }
        VoiceSettingsHolder current = host;
        if (current == null) {
            Objects2.throwUninitialized("host");
            throw null;
        }
        // Without a camera request nothing more happens; the message below is posted only when the
        // app is not visible, the screen is not interactive, PowerManager is missing, or the
        // keyguard is locked.
        if (((UiState) current.controller.uiState.getValue()).cameraRequest == null) {
            return;
        }
        if (visible) {
            PowerManager power = getSystemService(PowerManager.class);
            if (power != null && power.isInteractive()) {
                KeyguardManager keyguard = getSystemService(KeyguardManager.class);
                if (keyguard == null || !keyguard.isKeyguardLocked()) {
                    return;
                }
            }
        }
        VoiceSettingsHolder notifier = host;
        if (notifier == null) {
            Objects2.throwUninitialized("host");
            throw null;
        }
        notifier.controller.reportCurrentError("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062f\u0648\u0631\u0628\u06cc\u0646\u060c \u0642\u0641\u0644 \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u067e \u0686\u0634\u0645 \u0631\u0627 \u0631\u0648\u06cc \u0635\u0641\u062d\u0647 \u0628\u06cc\u0627\u0648\u0631\u06cc\u062f.");
    }

    public final void onWakeCandidate(@NonNull DetectionState turn) {
        if (stopped || !inputAvailable) {
            return;
        }
        VoiceSettingsHolder holder = host;
        if (holder == null) {
            Objects2.throwUninitialized("host");
            throw null;
        }
        // Forwards the turn to controller.reportNoAudio under the same stopped and inputAvailable
        // guard as onWakeResult.
        holder.controller.reportNoAudio(turn);
    }

    public final void onFollowUpCheck(@NonNull DetectionState turn) {
        if (stopped || !inputAvailable) {
            return;
        }
        VoiceSettingsHolder holder = host;
        if (holder == null) {
            Objects2.throwUninitialized("host");
            throw null;
        }
        VoiceAssistantController controller = holder.controller;
        StateFlowHolder uiState = controller.uiState;
        // Acts only when the controller is enabled, the turn id is the current one and its state
        // is in ActiveStates; checks for other turns are ignored.
        if (controller.enabled && turn.turnId.equals(((UiState) uiState.getValue()).turn.turnId)
            && VoiceAssistantController.ActiveStates.contains(((UiState) uiState.getValue()).turn.state)) {
            // From FOLLOW_UP_WINDOW the controller moves on with a ListenRequested transition
            // before the timeout is set.
            if (((UiState) uiState.getValue()).turn.state == ListenState.FOLLOW_UP_WINDOW) {
                yj options = new yj((byte) 0);
                controller.transition(ListenRequested.INSTANCE, options);
            }
            // The timeout is keyed by the current turn id and lasts 65000 ms, that is 65 seconds;
            // it is scheduled for every matching active state.
            controller.scheduleTimeout(((UiState) uiState.getValue()).turn.turnId, 65000L,
                new xj(controller, (byte) 4));
        }
    }

    public final void onEngineFailure(@NonNull String reason) {
        // inputActive is cleared even when the service has already stopped, so observers see input
        // go inactive after any capture failure.
        StateFlowHolder inputActive = VoiceServiceState.inputActive;
        inputActive.updateValue(null, Boolean.FALSE);
        if (stopped) {
            return;
        }
        // Clearing listenRequested runs syncEnvironment, which disables the controller before the
        // error is reported.
        setListenRequested(false);
        failed = true;
        VoiceServiceState.reportError(reason);
        VoiceSettingsHolder holder = host;
        if (holder == null) {
            Objects2.throwUninitialized("host");
            throw null;
        }
        holder.controller.errorMessageFor(reason);
        // Retries happen only for a foregrounded service with the wake word on, and none is
        // scheduled while one is already waiting.
        if (!foregroundStarted || !wakeWordEnabled) {
            return;
        }
        Job job = recoveryJob;
        if (job != null && job.isActive()) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        ArrayDeque recoveryAttempts = (ArrayDeque) recoveryHistory.history;
        Long retryDelay = null;
        // Only these four reasons are retried; any other reason leaves retryDelay null and
        // schedules nothing here.
        if (ListUtils.setOf(new String[]{"audio_read_-6", "audio_read_stalled", "audio_record_start_failed",
            "audio_record_unavailable"}).contains(reason)) {
            // Only a few recoveries are allowed within five minutes, each one waiting longer.
            while (!recoveryAttempts.isEmpty() && now - ((Number) recoveryAttempts.first()).longValue() >= 300000L) {
                recoveryAttempts.removeFirst();
            }
            // Example: failures at 0 s, 60 s and 120 s record three stamps and wait 5, 10 and 15
            // s; a fourth at 200 s finds three stamps and gets no retry, while one at 310 s first
            // drops the 0 s stamp and then waits 15 s.
            if (recoveryAttempts.size() < 3) {
                recoveryAttempts.addLast(now);
                retryDelay = recoveryAttempts.size() * 5000L;
            }
        }
        if (retryDelay == null) {
            return;
        }
        long delay = retryDelay;
        // The retry runs as a coroutine in the service scope after the computed delay; recoveryJob
        // keeps it so later failures and teardown can see it.
        TimeoutTask task = new TimeoutTask(delay, this, null, (byte) 3);
        recoveryJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        updateCpuLease();
    }

    public final boolean recoverEngine(boolean byUser) {
        // False means an engine exists and has not failed, so nothing needs recovering; LISTEN
        // then acts on the running engine directly.
        if (!failed && engine != null) {
            return false;
        }
        // A user request is remembered even when recovery is already in progress.
        userRequested = userRequested || byUser;
        if (recovering) {
            return true;
        }
        recovering = true;
        AudioCapture old = engine;
        // Recovery runs on its own thread and receives the old engine, which is null when none was
        // created yet.
        Thread thread = new Thread(new RecoveryTask(old, this, (byte) 10), "lorrotec-audio-recovery");
        thread.start();
        return true;
    }

    public final void updateCpuLease() {
        CpuLease lease = cpuLease;
        if (lease == null) {
            Objects2.throwUninitialized("cpuLease");
            throw null;
        }
        // The lease is held only when the service is foregrounded, running and not blocked, the
        // screen is not interactive, and either the wake word is on or a turn is in progress.
        boolean screenOff = foregroundStarted && !stopped && !systemBlocked;
        if (screenOff) {
            AudioModeController environment = this.environment;
            if (environment == null) {
                Objects2.throwUninitialized("environment");
                throw null;
            }
            PowerManager power = ((LorrotecForegroundService) environment.service).getSystemService(PowerManager.class);
            // A missing PowerManager is treated like an interactive screen, so no lease is taken.
            if (power == null || power.isInteractive()) {
                screenOff = false;
            } else {
                screenOff = wakeWordEnabled;
                if (!screenOff) {
                    VoiceSettingsHolder holder = host;
                    if (holder == null) {
                        Objects2.throwUninitialized("host");
                        throw null;
                    }
                    screenOff = ((UiState) holder.controller.uiState.getValue()).turn.state != ListenState.IDLE_WAKE_WORD;
                }
            }
        }
        lease.setHeld(screenOff);
    }

    public final Notification buildNotification(String status) {
        // Tapping the notification opens MainActivity with the WAKE action and wake_handled set.
        Intent reopen = new Intent(this, MainActivity.class);
        reopen.setAction("ir.lorrotec.app.action.WAKE");
        reopen.putExtra("wake_handled", true);
        reopen.addFlags(0x34000000);
        // Each PendingIntent has its own request code, 41, 42 or 43, so the three do not replace
        // one another, and FLAG_UPDATE_CURRENT refreshes their extras on every rebuild.
        PendingIntent open = PendingIntent.getActivity(this, 41, reopen,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int intentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent stop = PendingIntent.getService(this, 42,
            new Intent(this, LorrotecForegroundService.class).setAction("ir.lorrotec.app.audio.STOP"), intentFlags);
        // The listen action carries the current epoch so onStartCommand accepts it; an action not
        // rebuilt since the epoch changed is dropped there.
        Intent startIntent = new Intent(this, LorrotecForegroundService.class)
            .setAction("ir.lorrotec.app.audio.LISTEN")
            .putExtra("service_epoch", getPreferences().getString("audio_service_epoch", null));
        PendingIntent listen = PendingIntent.getForegroundService(this, 43, startIntent, intentFlags);
        NotificationBuilder builder = new NotificationBuilder(this, "lorrotec_audio_engine");
        builder.notification.icon = 2131230853;
        builder.contentTitle = NotificationBuilder.limitLength("\u062f\u0633\u062a\u06cc\u0627\u0631 \u0686\u0634\u0645");
        builder.contentText = NotificationBuilder.limitLength(status);
        builder.contentIntent = open;
        Notification.Action action = new Notification.Action(0, "\u06af\u0648\u0634 \u0628\u062f\u0647", listen);
        builder.actions.add(action);
        Notification.Action turnOff = new Notification.Action(0, "\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646", stop);
        builder.actions.add(turnOff);
        builder.setFlag(2);
        builder.setFlag(8);
        builder.category = "service";
        builder.priority = -1;
        // A second notification with generic text becomes the public version, shown instead of the
        // live status where the lock screen hides private content.
        NotificationBuilder redactedBuilder = new NotificationBuilder(this, "lorrotec_audio_engine");
        redactedBuilder.notification.icon = 2131230853;
        redactedBuilder.contentTitle = NotificationBuilder.limitLength("\u062f\u0633\u062a\u06cc\u0627\u0631 \u0686\u0634\u0645");
        redactedBuilder.contentText = NotificationBuilder.limitLength("\u0633\u0631\u0648\u06cc\u0633 \u0635\u0648\u062a\u06cc \u0641\u0639\u0627\u0644 \u0627\u0633\u062a");
        builder.publicVersion = redactedBuilder.build();
        Notification notification = builder.build();
        return notification;
    }

    public final void updateStatusNotification() {
        // Nothing is posted before the foreground start or after teardown, so a notification
        // removed by stopForeground is not posted again.
        if (!foregroundStarted || stopped) {
            return;
        }
        VoiceSettingsHolder host = this.host;
        if (host == null) {
            Objects2.throwUninitialized("host");
            throw null;
        }
        String status;
        // Status text follows the ordinal of the current listen state.
        switch (((UiState) host.controller.uiState.getValue()).turn.state.ordinal()) {
            // The idle state and the last state each have two texts, chosen by whether the wake
            // word is usable; the last state also takes its second text after a failure.
            case 0:
                if (wakeWordEnabled && wakeAvailable) {
                    status = "\u0628\u0631\u0627\u06cc \u0634\u0631\u0648\u0639 \u0628\u06af\u0648\u06cc\u06cc\u062f: \u0647\u06cc \u0686\u0634\u0645";
                    break;
                }
                status = "\u0622\u0645\u0627\u062f\u0647 \u0628\u0631\u0627\u06cc \u0644\u0645\u0633 \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646";
                break;
            case 1:
                status = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u0631\u0648\u0639 \u0634\u0646\u06cc\u062f\u0647 \u0634\u062f";
                break;
            case 2:
                status = "\u06af\u0648\u0634 \u0645\u06cc\u200c\u062f\u0647\u0645";
                break;
            case 3:
                status = "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062f\u0631\u062e\u0648\u0627\u0633\u062a";
                break;
            case 4:
                status = "\u062f\u0631 \u062d\u0627\u0644 \u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0646";
                break;
            case 5:
                status = "\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0633\u0624\u0627\u0644 \u0628\u0639\u062f\u06cc \u0631\u0627 \u0628\u06af\u0648\u06cc\u06cc\u062f";
                break;
            case 6:
                status = "\u067e\u0627\u0633\u062e \u0645\u062a\u0648\u0642\u0641 \u0634\u062f";
                break;
            case 7:
                if (wakeWordEnabled && wakeAvailable && !failed) {
                    status = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f\u061b \u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f: \u0647\u06cc \u0686\u0634\u0645";
                    break;
                }
                status = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f\u061b \u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f";
                break;
            // Ordinals beyond the eight handled cases are treated as unreachable.
            default:
                Assertions.unreachable();
                return;
        }
        // While not failed, unavailable input overrides the state text with the waiting text; a
        // failed engine keeps the state text.
        if (!failed && !inputAvailable) {
            status = "\u0648\u0631\u0648\u062f\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\u061b \u0645\u0646\u062a\u0638\u0631 \u0645\u06cc\u200c\u0645\u0627\u0646\u0645";
        }
        // Equal text skips the post, so repeated syncs do not re-notify.
        if (Objects2.areEqual(lastStatus, status)) {
            return;
        }
        lastStatus = status;
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Posting with id 4107 replaces the foreground notification started in onStartCommand.
        notificationManager.notify(4107, buildNotification(status));
    }

    public final void stopWithNotice(String reason) {
        // The reason code is reported before teardown, and the user-facing message is set on the
        // controller only after teardown has stopped its current work.
        VoiceServiceState.reportError(reason);
        teardown();
        VoiceSettingsHolder holder = host;
        if (holder == null) {
            Objects2.throwUninitialized("host");
            throw null;
        }
        holder.controller.reportCurrentError("\u0634\u0631\u0648\u0639 \u0648\u0631\u0648\u062f\u06cc \u0635\u0648\u062a \u0645\u062c\u0627\u0632 \u0646\u0634\u062f. \u0627\u067e \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u0645\u062c\u0648\u0632 \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0648 \u062f\u0633\u062a\u06cc\u0627\u0631 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.");
    }
}
