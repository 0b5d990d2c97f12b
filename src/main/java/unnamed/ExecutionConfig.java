/*
 * Keeps process-wide execution settings in volatile static fields: local or cloud path, speech and
 * vision options, and image limits. initialize stores the application context and restores the
 * saved path from SharedPreferences when the saved origin and owner fingerprint match the current
 * ones. refresh queries the server's capabilities endpoint with the current auth token, updates
 * the fields, and pushes clamped frame, quality and size values into a compose helper's static
 * fields. It then saves state through persist. The owner fingerprint ties cached state to the
 * signed-in token, so a token change forces a reset. persist writes nothing until initialize has
 * set appContext.
 */
package unnamed;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

import okhttp3.OkHttpClient;
import kotlin.ranges.RangesKt;
public final class ExecutionConfig {
    public static final ExecutionConfig INSTANCE = new ExecutionConfig();
    public static Context appContext;
    /**
     * UNKNOWN means no usable capabilities are known yet. Both initialize and refresh return to it
     * when the origin or owner changes.
     */
    public static volatile ExecutionPath path;
    public static volatile boolean nativeSpeech;
    public static volatile boolean minimaxPipeline;
    /**
     * Vision frames per second. refresh clamps it to 1..5 before turning it into a frame interval.
     */
    public static volatile int visionFps;
    public static volatile int imageQuality;
    public static volatile int imageMaxEdge;
    public static volatile boolean separateVisionPipeline;
    public static volatile boolean supportsVision;
    public static volatile boolean supportsLiveVideo;
    public static volatile String voiceSttProvider;
    public static volatile String voiceTtsProvider;
    public static volatile String origin;
    public static String owner;
    /**
     * Base client with a 5-second connect timeout and an 8-second read timeout. refresh adapts it
     * to the origin through HttpClients.forBaseUrl.
     */
    public static final OkHttpClient clientConfig;

    static {
        path = ExecutionPath.UNKNOWN;
        nativeSpeech = false;
        minimaxPipeline = false;
        visionFps = 1;
        imageQuality = 85;
        imageMaxEdge = 1280;
        separateVisionPipeline = false;
        supportsVision = true;
        supportsLiveVideo = false;
        voiceSttProvider = "";
        voiceTtsProvider = "";
        origin = "";
        owner = "";
        OkHttpClient.Builder config = new OkHttpClient.Builder();
        config.connectTimeout(5L, TimeUnit.SECONDS);
        config.readTimeout(8L, TimeUnit.SECONDS);
        clientConfig = new OkHttpClient(config);
    }

    public final synchronized void initialize(Context context) {
        context.getClass();
        // Keeps the application context rather than the caller's, so persist can write later
        // without holding the caller's context.
        appContext = context.getApplicationContext();
        String origin2 = TextHelpers.trimEnd("https://service.example", '/');
        // Returns early when nothing changed and a path is already known, so a repeat call does
        // not wipe values that refresh set.
        if (Objects2.areEqual(origin, origin2) && Objects2.areEqual(owner, ownerFingerprint()) && path != ExecutionPath.UNKNOWN) {
            return;
        }
        // The origin or owner changed, or the path is unknown, so values return to defaults before
        // the saved copy is consulted. The voice provider fields are not reset here.
        path = ExecutionPath.UNKNOWN;
        nativeSpeech = false;
        minimaxPipeline = false;
        visionFps = 1;
        imageQuality = 85;
        imageMaxEdge = 1280;
        separateVisionPipeline = false;
        supportsVision = true;
        supportsLiveVideo = false;
        origin = origin2;
        SharedPreferences prefs = context.getSharedPreferences("lorrotec-execution", 0);
        // A saved entry is used only if it was written for the same origin and token. Only the
        // path is restored; the other capabilities stay at defaults until refresh runs.
        if (Objects2.areEqual(prefs.getString("origin", ""), origin2) && Objects2.areEqual(prefs.getString("owner", ""), ownerFingerprint())) {
            origin = origin2;
            String myOwner = ownerFingerprint();
            owner = myOwner;
            String pathValue = prefs.getString("path", "");
            ExecutionPath p = ExecutionPath.UNKNOWN;
            if (pathValue != null) {
                // Matches by string hash, then confirms with equals. Any other stored value,
                // including the unknown that persist writes for UNKNOWN, leaves the path UNKNOWN.
                switch (pathValue.hashCode()) {
                    case 94756405:
                        if (pathValue.equals("cloud")) {
                            p = ExecutionPath.CLOUD;
                        }
                        break;
                    case 103145323:
                        if (pathValue.equals("local")) {
                            p = ExecutionPath.LOCAL;
                        }
                        break;
                }
            }
            path = p;
        }
    }

    public final synchronized JsonObject refresh() {
        try {
            String origin2 = TextHelpers.trimEnd("https://service.example", '/');
            // A different origin or token makes the cached path and speech flag stale, so they are
            // cleared before the request.
            if (!Objects2.areEqual(origin2, origin) || !Objects2.areEqual(owner, ownerFingerprint())) {
                path = ExecutionPath.UNKNOWN;
                nativeSpeech = false;
                origin = origin2;
            }
            Request.Builder builder = new Request.Builder();
            builder.url(origin2 + "/api/v1/execution/capabilities");
            ServiceEpochStore authSession = ServiceEpochStore.INSTANCE;
            // The token is read fresh for every request. It is the same token that
            // ownerFingerprint hashes.
            builder.header("Authorization", "Bearer " + ServiceEpochStore.authToken());
            Request request = builder.build();
            try {
                OkHttpClient client = HttpClients.forBaseUrl(clientConfig, origin2);
                Response response = new RealCall(client, request, false).execute();
                JsonObject payload;
                try {
                    if (!response.isSuccessful()) {
                        // This exact message marks an HTTP error answer. The IOException handler
                        // below checks for it.
                        throw new IOException("execution_configuration_unavailable");
                    }
                    ResponseBody responseBody = response.body();

                    // A missing body becomes an empty string. A body over 16000 characters raises
                    // IllegalArgumentException, which is not an IOException and so skips the local
                    // fallback.
                    String body = responseBody != null ? responseBody.string() : null;
                    String raw = body == null ? "" : body;
                    if (raw.length() > 16000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    payload = new JsonObject(raw);
                    String pathValue = payload.i("path");
                    ExecutionPath path2;
                    if (pathValue.equals("local")) {
                        path2 = ExecutionPath.LOCAL;
                    } else {
                        // Any other path raises an IOException before any field is updated. On a
                        // device already on LOCAL, that error leads to the fallback below.
                        if (!pathValue.equals("cloud")) {
                            throw new IOException("execution_path_unknown");
                        }
                        path2 = ExecutionPath.CLOUD;
                    }
                    path = path2;
                    nativeSpeech = payload.l("native_speech_to_speech", false);
                    minimaxPipeline = payload.l("minimax_pipeline", false);
                    payload.p("minimax_endpoint", "");
                    // nativeSpeech was assigned just above, so its new value picks the default: 1
                    // frame per second with native speech on, 2 with it off.
                    visionFps = payload.n("vision_fps", nativeSpeech ? 1 : 2);
                    imageQuality = payload.n("image_quality", 85);
                    imageMaxEdge = payload.n("image_max_edge", 1280);
                    payload.p("vision_route", nativeSpeech ? "native_video_stream" : "frame_by_frame_analysis");
                    separateVisionPipeline = payload.l("separate_vision_pipeline_enabled", false);
                    payload.p("model_id", payload.p("model", ""));
                    payload.p("provider", "");
                    payload.l("supports_text", true);
                    supportsVision = payload.l("supports_vision", true);
                    payload.l("supports_audio_input", false);
                    payload.l("supports_audio_output", false);
                    supportsLiveVideo = payload.l("supports_live_video", false);
                    payload.l("supports_interruption", false);
                    payload.p("chat_model", "");
                    payload.p("chat_provider", "");
                    payload.p("live_model", "");
                    payload.p("live_provider", "");
                    voiceSttProvider = payload.p("voice_stt_provider", "");
                    voiceTtsProvider = payload.p("voice_tts_provider", "");
                    // Clamping keeps the divisor between 1 and 5. For example, 2 fps gives
                    // 500,000,000 ns; 0 becomes 1 and gives 1,000,000,000 ns; 10 becomes 5 and
                    // gives 200,000,000 ns.
                    LorrotecComposeUtils.frameIntervalNanos = (long) (1000000000 / RangesKt.coerceIn(visionFps, 1, 5));
                    // Quality is held to 50..100 and the largest image edge to 256..1920, so a
                    // server value of 4000 becomes 1920. The unclamped values remain in this
                    // class's fields.
                    LorrotecComposeUtils.imageQuality = RangesKt.coerceIn(imageQuality, 50, 100);
                    LorrotecComposeUtils.maxImageSize = RangesKt.coerceIn(imageMaxEdge, 256, 1920);
                    // The owner is recorded only after a successful parse. State is then written
                    // so initialize can restore the path on the next start.
                    owner = ownerFingerprint();
                    persist();
                } catch (Throwable failure) {
                    // On any failure the response is closed, with a close error attached to the
                    // original, and the original is rethrown.
                    CloseableKt.closeFinally(response, failure);
                    throw failure;
                }
                // On success the response is closed only after the body has been read and parsed.
                response.close();
                return payload;
            } catch (IOException failure) {
                // A device already running locally keeps doing so unless the server answered with an error.
                if (path == ExecutionPath.LOCAL && !Objects2.areEqual(failure.getMessage(), "execution_configuration_unavailable")) {
                    // The fallback leaves every field untouched. The path check above reads the
                    // path at failure time, so if the origin or token changed at the start of this
                    // call, the path was reset to UNKNOWN and the error is rethrown instead.
                    JsonObject fallback = new JsonObject();
                    fallback.r("local", "path");
                    fallback.s("audio_ready", true);
                    return fallback;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions, IOException included, reach callers undeclared through
            // sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Lowercase hex SHA-256 of the current auth token. Its 32 digest bytes, each formatted as two
     * digits, give a 64-character string that is compared and saved instead of the token.
     */
    public static String ownerFingerprint() {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            ServiceEpochStore authSession = ServiceEpochStore.INSTANCE;
            String token = ServiceEpochStore.authToken();
            byte[] bytes = token.getBytes(Charsets.UTF_8);
            byte[] digestBytes = digest.digest(bytes);
            StringBuilder joinTo = new StringBuilder();
            joinTo.append((CharSequence) "");
            int index = 0;
            for (byte b : digestBytes) {
                if (++index > 1) {
                    joinTo.append((CharSequence) "");
                }
                Object[] args = {Byte.valueOf(b)};
                String hexString = String.format("%02x", Arrays.copyOf(args, args.length));
                joinTo.append((CharSequence) hexString);
            }
            joinTo.append((CharSequence) "");
            return joinTo.toString();
        } catch (Throwable undeclared) {
            // A missing digest algorithm is rethrown unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    public static void persist() {
        // Does nothing until initialize has set appContext. A null at any editor step stops the
        // write.
        Context app = appContext;
        if (app != null) {
            SharedPreferences prefs = app.getSharedPreferences("lorrotec-execution", 0);
            if (prefs != null) {
                SharedPreferences.Editor edit = prefs.edit();
                if (edit != null) {
                    SharedPreferences.Editor putString = edit.putString("origin", origin);
                    if (putString != null) {
                        // The fingerprint is recomputed here, so it reflects the token at write
                        // time rather than the cached owner field.
                        String fingerprint = ownerFingerprint();
                        SharedPreferences.Editor putString2 = putString.putString("owner", fingerprint);
                        if (putString2 != null) {
                            ExecutionPath currentPath = path;
                            // Lowercased enum name, so CLOUD and LOCAL are stored as the cloud and
                            // local strings that initialize reads back.
                            String path2 = currentPath.name().toLowerCase(Locale.ROOT);
                            path2.getClass();
                            SharedPreferences.Editor putString3 = putString2.putString("path", path2);
                            if (putString3 != null) {
                                // apply writes asynchronously and reports no failure to the
                                // caller.
                                putString3.apply();
                            }
                        }
                    }
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
