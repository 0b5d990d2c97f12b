// Stand-in for the speech server's speech-to-text socket (WebSocket /api/v1/stt/stream), served by
// LocalServer. Persian speech recognition can't be had here, so this recogniser is told what was
// said (said(TEXT), as the start command's say: step does when it plays the utterance into the
// microphone) and transcribes a committed utterance as that text only when the audio it received
// is voiced (periodic, loud enough); silence or noise is transcribed as empty text. The protocol is
// the client's: start{session,turn,revision} -> ready{the same} -> binary PCM16 16 kHz chunks ->
// commit -> transcript{language:"fa",text}.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpeechToTextServer {
    private static final ConcurrentLinkedQueue<String> utterances = new ConcurrentLinkedQueue<>();

    private SpeechToTextServer() {
    }

    /** What the user says now: the transcript of the next voiced utterance (one said before and not heard is gone). */
    public static void said(String text) {
        utterances.clear();
        utterances.add(text);
    }

    /** One socket: a signed-in user's utterances, each transcribed on commit (true: the request was answered). */
    public static boolean serve(AccountServer accounts, Map<String, String> head, InputStream in, OutputStream out)
            throws IOException, JSONException, NoSuchAlgorithmException {
        if (accounts.userOf(head.get("authorization")) == null) {
            out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return true;
        }
        LocalServer.upgrade(head, out);
        out.flush();
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        JSONObject turn = null;
        for (int first; (first = in.read()) >= 0; ) {
            byte[] payload = LocalServer.readPayload(in);
            int opcode = first & 0x0f;
            if (opcode == 8) {
                LocalServer.send(out, 8, payload);
                return true;
            } else if (opcode == 2 && turn != null) {
                audio.write(payload);
            } else if (opcode == 1) {
                JSONObject message = new JSONObject(new String(payload, StandardCharsets.UTF_8));
                JSONObject reply = new JSONObject().put("session", message.optString("session"))
                        .put("turn", message.optLong("turn")).put("revision", message.optLong("revision"));
                if ("start".equals(message.optString("kind"))) {
                    turn = reply;
                    LocalServer.send(out, 1, reply.put("kind", "ready").toString().getBytes(StandardCharsets.UTF_8));
                } else if ("commit".equals(message.optString("kind")) && turn != null) {
                    String text = heard(audio.toByteArray());
                    LocalServer.send(out, 1, turn.put("kind", "transcript").put("language", "fa").put("text", text == null ? "" : text)
                            .toString().getBytes(StandardCharsets.UTF_8));
                    audio.reset();
                }
            }
        }
        return true;
    }

    /** What the user said in this audio: the next utterance told by said(), when the audio is voiced; else null. */
    static String heard(byte[] pcm) {
        return voiced(pcm) ? utterances.poll() : null;
    }

    /** Whether at least five 20 ms frames carry voice: loud enough and periodic at a voice's pitch (80-400 Hz). */
    static boolean voiced(byte[] pcm) {
        int frames = 0;
        short[] frame = new short[320];
        for (int start = 0; start + 640 <= pcm.length; start += 640) {
            double energy = 0;
            for (int i = 0; i < 320; i++) {
                frame[i] = (short) ((pcm[start + 2 * i] & 0xff) | (pcm[start + 2 * i + 1] << 8));
                energy += (double) frame[i] * frame[i];
            }
            if (Math.sqrt(energy / 320) < 300) {
                continue;
            }
            double best = 0;
            for (int lag = 40; lag <= 200; lag++) {
                double sum = 0;
                for (int i = lag; i < 320; i++) {
                    sum += (double) frame[i] * frame[i - lag];
                }
                best = Math.max(best, sum / energy * 320 / (320 - lag));
            }
            if (best >= 0.6 && ++frames >= 5) {
                return true;
            }
        }
        return false;
    }
}
