/*
 * A Runnable whose kind byte selects what it does to an AudioCapture. Kind 0 clears the listen
 * request, kind 3 sets it from clientSilenced, kind 1 reports a native library failure, and kind 2
 * launches background speech jobs. Any other kind runs a full capture session: it takes the shared
 * audio lock, checks permission and backend capabilities, picks a wake-word engine, runs capture
 * with backoff restarts, and tears everything down in finally. The session posts kind 0, kind 1
 * and MessageTask instances back through mainHandler, so this one class also carries its own
 * follow-up steps.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.vosk.LibVosk;
import org.vosk.Model;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class SpeechStartTask implements Runnable {
    public final byte kind;
    public final AudioCapture controller;

    public SpeechStartTask(AudioCapture controller, byte b) {
        this.kind = b;
        this.controller = controller;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        // Becomes true only on the on-device model path when a real detector was built; it is
        // passed to runCapture.
        boolean hasRecognizer = false;
        if (b != 0) {
            if (b == 1) {
                AudioCapture speechController = this.controller;
                // No failure is reported while the controller is stopping.
                if (!speechController.stopping) {
                    speechController.service.onEngineFailure("native_speech_library_unavailable");
                }
            } else if (b == 2) {
                AudioCapture speechController = this.controller;
                VoiceSettingsHolder settings = VoiceSettingsHolder.Companion.getVoiceSettings(speechController.context);
                // Both jobs start only when the stored preferences enable the wake word, and each
                // is further gated by its own ExecutionConfig flag. They are launched in the
                // managers' scopes and not awaited.
                if (((SpeechPreferences) settings.store.speechPrefs.state.getValue()).wakeWordEnabled) {
                    if (ExecutionConfig.nativeSpeech) {
                        NativeSpeechManager nativeManager = settings.getNativeSpeechManager();
                        BuildersKt.launch(nativeManager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeSpeechJob(nativeManager, null, (byte) 0));
                    }
                    if (ExecutionConfig.minimaxPipeline) {
                        WarmupManager warmupManager = settings.getWarmupManager();
                        BuildersKt.launch(warmupManager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WarmupJob(warmupManager, null, (byte) 0));
                    }
                }
            } else if (b != 3) {
                AudioCapture speechController = this.controller;
                // Replaced by the exception message after TextHelpers.take with 80; a blank result
                // becomes audio_engine_failed.
                String errorMessage = "";
                NoWakeDetector unavailable = NoWakeDetector.INSTANCE;
                VoiceSettingsHolder.Companion settingsCompanion = VoiceSettingsHolder.Companion;
                Model model = null;
                AudioInput audioInput = null;
                boolean locked = false;
                try {
                    // Waits up to 5 seconds for the shared lock. On a timeout the IOException
                    // reaches the outer Exception catch, which reports audio_owner_busy while
                    // active. locked lets finally unlock only a lock that was actually acquired.
                    locked = AudioLock.LOCK.tryLock(5L, TimeUnit.SECONDS);
                    if (!locked) {
                        throw new IOException("audio_owner_busy");
                    }
                    // Returning here still runs finally, which clears state and releases the lock.
                    if (!speechController.active) {
                        return;
                    }
                    // checkSelfPermission returns 0 for a granted permission; any other value
                    // aborts with a SecurityException that is reported like other failures.
                    if (ContextCompat.checkSelfPermission(speechController.context, "android.permission.RECORD_AUDIO") != 0) {
                        throw new SecurityException("microphone_permission_missing");
                    }
                    settingsCompanion.getVoiceSettings(speechController.context).ensureLoaded();
                    DevOptions.prepare();
                    ExecutionConfig backend = ExecutionConfig.INSTANCE;
                    // The backend is initialised with the context before its capabilities are
                    // refreshed.
                    backend.initialize(speechController.context);
                    JsonObject capabilities;
                    try {
                        capabilities = backend.refresh();
                    } catch (Exception e) {
                        // In lenient mode missing capabilities fall back to defaults.
                        if (!DevOptions.lenient) {
                            throw e;
                        }
                        // The fallback is recorded and an empty object substituted, so the later
                        // lookups find no keys.
                        DevOptions.noteFallback();
                        capabilities = new JsonObject();
                    }
                    // Capability checks apply only off the local path; notLocal also gates two of
                    // the engine choices below.
                    boolean notLocal = ExecutionConfig.path != ExecutionPath.LOCAL;
                    // On a remote path with audio_ready false or realtime_mode unsupported,
                    // startup fails only when not lenient and supports_audio_input reads false;
                    // otherwise it continues.
                    if (notLocal && (!capabilities.getBoolean("audio_ready", true) || Objects2.areEqual(capabilities.getString("realtime_mode", ""), "unsupported"))) {
                        if (DevOptions.lenient) {
                            DevOptions.noteFallback();
                        } else if (!capabilities.getBoolean("supports_audio_input", true)) {
                            throw new IOException("model_unsupported_realtime");
                        }
                    }
                    boolean reachable = false;
                    try {
                        settingsCompanion.getVoiceSettings(speechController.context).ensureLoaded();
                        // Any failure while reloading settings or probing leaves reachable false,
                        // which skips the non-forced pipeline branch.
                        reachable = Reachability.isReachable("https://speech.example");
                    } catch (Exception e) {
                    }
                    speechController.started = reachable;
                    boolean wakeWordEnabled = ((SpeechPreferences) settingsCompanion.getVoiceSettings(speechController.context).store.speechPrefs.state.getValue()).wakeWordEnabled;
                    WakeWordEngine engine;
                    // The first match wins: the native wake engine, then the forced built-in
                    // pipeline, then the non-forced pipeline when reachable, then the keyword
                    // engine for a remote wake word, and last the on-device model.
                    if (wakeWordEnabled && notLocal && ExecutionConfig.nativeSpeech) {
                        engine = new NativeWakeEngine(new ControllerCallback(speechController, (byte) 0));
                    } else if (DevOptions.forceBuiltIn) {
                        engine = AudioCapture.buildPipeline(speechController, true);
                    } else if (speechController.started) {
                        engine = AudioCapture.buildPipeline(speechController, false);
                    } else if (wakeWordEnabled && notLocal) {
                        engine = new KeywordEngine(new ResultCallback(speechController, (byte) 1), new StatelessCallback((byte) 1), new StateCallback(speechController, (byte) 1), new StateCallback(speechController, (byte) 2));
                    } else {
                        // The installer reports progress through a ControllerCallback, and the
                        // library log level is set to -1 before the model loads.
                        File installedModel = ModelInstaller.installModel(speechController.context, new ControllerCallback(speechController, (byte) 1));
                        LibVosk.vosk_set_log_level(-1);
                        model = new Model(installedModel.getAbsolutePath());
                        // Checked again after install and load; returning here lets finally close
                        // the model.
                        if (!speechController.active) {
                            return;
                        }
                        audioInput = new AudioInput((Context) Objects.requireNonNull(speechController.context));
                        WakeDetector detector;
                        // A detector that fails to construct, including with a LinkageError, falls
                        // back to NoWakeDetector, and hasRecognizer then stays false.
                        try {
                            detector = new ModelWakeDetector(model);
                        } catch (Exception | LinkageError e) {
                            detector = unavailable;
                        }
                        hasRecognizer = detector != unavailable;
                        engine = new WakeWordRecognizer(detector, new RecognizerFactory(model, audioInput, (byte) 17), new StateCallback(speechController, (byte) 5), new ResultCallback(speechController, (byte) 2), new StateCallback(speechController, (byte) 6), new RecognizerLogger((byte) 29), new StateCallback(speechController, (byte) 0), new KeywordSource((byte) 29), new ResultCallback(speechController, (byte) 0), new FallbackRecognizerFactory(model, (byte) 13));
                    }
                    // In lenient mode, unless forceBuiltIn is set, the chosen engine is paired
                    // with a built-in pipeline inside a CompositeEngine.
                    if (DevOptions.lenient && !DevOptions.forceBuiltIn) {
                        engine = new CompositeEngine(engine, AudioCapture.buildPipeline(speechController, true), new StatelessCallback((byte) 0));
                    }
                    // Stored on the controller so finally releases whichever engine ended up here,
                    // composite included.
                    speechController.listener = engine;
                    BackoffPolicy backoffPolicy = new BackoffPolicy((byte) 7);
                    // A normal return from runCapture ends the loop. An IOException asks the
                    // backoff policy for a delay keyed by elapsed realtime and the message, and a
                    // null delay rethrows to the outer catch for reporting.
                    while (speechController.active) {
                        try {
                            speechController.runCapture(engine, hasRecognizer);
                            break;
                        } catch (IOException e) {
                            if (!speechController.active) {
                                break;
                            }
                            String message = e.getMessage();
                            if (message == null) {
                                message = "";
                            }
                            Long delay = backoffPolicy.nextDelay(SystemClock.elapsedRealtime(), message);
                            if (delay == null) {
                                throw e;
                            }
                            long delayMillis = delay;
                            // Before sleeping, the restart is counted, the engine is reset, and a
                            // kind-0 task is posted so the main handler clears the listen request.
                            speechController.restartCounter.incrementAndGet();
                            engine.reset();
                            speechController.mainHandler.post(new SpeechStartTask(speechController, (byte) 0));
                            AudioStats.restarts.incrementAndGet();
                            // An interruption during the sleep throws InterruptedException, which
                            // reaches the generic Exception handler.
                            Thread.sleep(delayMillis);
                        }
                    }
                } catch (LinkageError e) {
                    // A LinkageError, such as UnsatisfiedLinkError, posts kind 1, which reports
                    // native_speech_library_unavailable unless stopping.
                    speechController.mainHandler.post(new SpeechStartTask(speechController, (byte) 1));
                } catch (Exception e) {
                    // Errors are reported only while active, as a MessageTask carrying the
                    // shortened message.
                    if (speechController.active) {
                        String message = e.getMessage();
                        String truncated = message != null ? TextHelpers.take(message, 80) : null;
                        if (truncated != null) {
                            errorMessage = truncated;
                        }
                        if (TextHelpers.isBlank(errorMessage)) {
                            errorMessage = "audio_engine_failed";
                        }
                        speechController.mainHandler.post(new MessageTask(speechController, errorMessage, (byte) 9));
                    }
                } finally {
                    // Runs on every exit, early returns included. active is cleared and the scope
                    // cancelled first. The engine, audio input and model are then closed, each
                    // swallowing its own failure, and the lock is released last.
                    speechController.active = false;
                    CoroutineScopeKt.cancel(speechController.scope, null);
                    try {
                        WakeWordEngine listener = speechController.listener;
                        if (listener != null) {
                            Engines.release(listener);
                        }
                    } catch (Throwable ignored) {
                    }
                    speechController.listener = null;
                    if (audioInput != null) {
                        try {
                            audioInput.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    if (model != null) {
                        try {
                            model.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    if (locked) {
                        AudioLock.LOCK.unlock();
                    }
                }
            } else {
                AudioCapture speechController = this.controller;
                if (speechController.active) {
                    // Listening is requested unless the client silenced it, and only while active.
                    speechController.service.setListenRequested(!speechController.clientSilenced);
                }
            }
        } else {
            AudioCapture speechController = this.controller;
            if (speechController.active) {
                // Kind 0 withdraws the listen request while active.
                speechController.service.setListenRequested(false);
            }
        }
    }
}
