// Stand-in for the assistant's live voice servers, behind LocalServer: the Gemini live socket
// (/api/v1/gemini/live), the MiniMax line (/api/v1/minimax/live), cloud voice (/api/v1/cloud/voice)
// and the live capabilities (/api/v1/live/capabilities), as the execution capabilities offer them
// (AccountServer.capable). No speech or language model can be had here: a spoken turn is
// transcribed as what the user was said to say (SpeechToTextServer.said(TEXT)) only when its audio is voiced, the
// answer repeats the question with the facts computed from a sent image, its text sent first, and its audio is a
// generated tone (PCM16 24 kHz) as long as the answer, streamed at real time; a turn that begins
// while an answer still plays interrupts it. A resume handle is good once, for
// -Dapp.liveResumeSeconds (300); a connection is closed after -Dapp.liveTurns answered turns
// (0: never), as a server whose session ran out.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import org.json.JSONException;
import org.json.JSONObject;

public final class LiveServer {
    /** resume handle -> when it was given (ms) */
    private static final Map<String, Long> handles = new ConcurrentHashMap<>();

    private final AccountServer accounts;
    private final String path;
    private final OutputStream out;
    private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
    private String context = "";
    private String turn;
    private byte[] video;
    private Thread speaking;
    private int answered;

    private LiveServer(AccountServer accounts, String path, OutputStream out) {
        this.accounts = accounts;
        this.path = path;
        this.out = out;
    }

    /** Answers a request for one of these servers (true), or leaves it to the caller (false). */
    public static boolean serve(AccountServer accounts, Map<String, String> head, InputStream in, OutputStream out)
            throws IOException, JSONException, NoSuchAlgorithmException {
        String[] line = head.get("").split(" ");
        String path = line.length < 2 ? "" : line[1];
        String user = accounts.userOf(head.get("authorization"));
        if (path.equals("/api/v1/live/capabilities")) {
            JSONObject body = user == null ? new JSONObject().put("detail", "not_signed_in") : new JSONObject()
                    .put("native_speech_to_speech", AccountServer.capable("native_speech_to_speech"))
                    .put("minimax_pipeline", AccountServer.capable("minimax_pipeline"))
                    .put("supports_vision", AccountServer.capable("supports_vision"))
                    .put("input", "pcm16/16000/mono").put("output", "pcm16/24000/mono");
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 " + (user == null ? "401" : "200") + " \r\nContent-Type: application/json\r\nContent-Length: "
                    + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
            return true;
        }
        boolean voice = path.equals("/api/v1/cloud/voice");
        boolean offered = voice || path.equals("/api/v1/gemini/live") && AccountServer.capable("native_speech_to_speech")
                || path.equals("/api/v1/minimax/live") && AccountServer.capable("minimax_pipeline");
        if (!voice && !path.equals("/api/v1/gemini/live") && !path.equals("/api/v1/minimax/live")) {
            return false;
        }
        String status = user == null ? "401 Unauthorized" : !offered ? "404 Not Found"
                : !voice && !"cloud".equals(head.get("x-lorrotec-execution-path")) ? "403 Forbidden" : null;
        if (status != null || head.get("sec-websocket-key") == null) {
            out.write(("HTTP/1.1 " + (status == null ? "400 Bad Request" : status) + "\r\nContent-Length: 0\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            return true;
        }
        LocalServer.upgrade(head, out);
        out.flush();
        new LiveServer(accounts, path, out).read(user, in);
        return true;
    }

    private void read(String user, InputStream in) throws IOException, JSONException {
        boolean setUp = false;
        for (int first; (first = in.read()) >= 0; ) {
            int opcode = first & 0x0f;
            byte[] payload = LocalServer.readPayload(in);
            if (opcode == 8) {
                send(8, payload);
                return;
            } else if (opcode == 9) {
                send(10, payload);
            } else if (opcode == 2) {
                audio.write(payload);
            } else if (opcode == 1) {
                String text = new String(payload, StandardCharsets.UTF_8);
                if (text.equals("commit")) {
                    cloudVoiceAnswer(user);
                    continue;
                }
                JSONObject message = new JSONObject(text);
                String kind = message.optString("kind");
                if (!setUp) {
                    setUp = true;
                    if (!handshake(message)) {
                        continue;
                    }
                } else if (kind.equals("begin") || kind.equals("text")) {
                    interrupt();
                    turn = message.optString("turn");
                    audio.reset();
                    video = null;
                    if (kind.equals("text")) {
                        String image = message.optString("image", "");
                        answer(user, message.optString("text"), image.isEmpty() ? null : Base64.getDecoder().decode(image));
                    }
                } else if (kind.equals("video") && message.optString("turn").equals(turn)) {
                    video = Base64.getDecoder().decode(message.optString("image"));
                    json(new JSONObject().put("kind", "image").put("turn", turn));
                } else if (kind.equals("end") && message.optString("turn").equals(turn)) {
                    String heard = SpeechToTextServer.heard(audio.toByteArray());
                    answer(user, heard == null ? "" : heard, video);
                }
            }
        }
    }

    /** The client's opening: cloud voice's start, or the live sockets' context and resume handle. */
    private boolean handshake(JSONObject setup) throws IOException, JSONException {
        if (setup.optString("kind").equals("start")) {
            json(new JSONObject().put("kind", "ready"));
            return true;
        }
        context = setup.optString("context", "");
        String resume = setup.optString("resume", "");
        Long given = resume.isEmpty() ? null : handles.remove(resume);
        if (!resume.isEmpty() && (given == null
                || System.currentTimeMillis() - given > 1000L * Integer.getInteger("app.liveResumeSeconds", 300))) {
            json(new JSONObject().put("code", "resume_expired"));
            return false;
        }
        String handle = UUID.randomUUID().toString();
        handles.put(handle, System.currentTimeMillis());
        JSONObject ready = new JSONObject().put("kind", "ready").put("input", "pcm16/16000/mono")
                .put("output", "pcm16/24000/mono").put("resume", handle);
        if (path.equals("/api/v1/minimax/live")) {
            ready.put("native_realtime", AccountServer.capable("native_speech_to_speech"))
                    .put("vision_supported", AccountServer.capable("supports_vision"));
        }
        json(ready);
        json(new JSONObject().put("kind", "ping"));
        return true;
    }

    /** A turn's answer: what was heard or typed, the image's facts, audio while it plays, then complete. */
    private void answer(String user, String question, byte[] image) throws IOException, JSONException {
        String key = turn;
        if (image != null && path.equals("/api/v1/minimax/live") && !AccountServer.capable("supports_vision")) {
            json(new JSONObject().put("kind", "image_unsupported").put("turn", key));
            return;
        }
        if (context.length() < 8) {
            context = UUID.randomUUID().toString();
        }
        if (!question.isEmpty()) {
            accounts.addConversation(user, context, question);
        }
        String reply = (question + " " + facts(image)).trim();
        json(new JSONObject().put("kind", "input").put("turn", key).put("text", question));
        answered++;
        String finalContext = context;
        speaking = new Thread(() -> {
            try {
                json(new JSONObject().put("kind", "text").put("turn", key).put("text", reply));
                byte[] pcm = tone(reply.length());
                for (int at = 0; at < pcm.length && !Thread.currentThread().isInterrupted(); at += 4800) {
                    json(new JSONObject().put("kind", "audio").put("turn", key).put("rate", 24000)
                            .put("data", Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(pcm, at, Math.min(pcm.length, at + 4800)))));
                    Thread.sleep(100);
                }
                json(new JSONObject().put("kind", "complete").put("turn", key).put("context", finalContext)
                        .put("input", question).put("text", reply));
                if (Integer.getInteger("app.liveTurns", 0) > 0 && answered >= Integer.getInteger("app.liveTurns", 0)) {
                    send(8, new byte[]{3, (byte) 232});
                }
            } catch (InterruptedException | IOException | JSONException e) {
                // Interrupted by the next turn, or the connection ended.
            }
        }, "live-server-answer");
        speaking.start();
    }

    /** A new turn while an answer plays stops it: the server says that turn was interrupted. */
    private void interrupt() throws IOException, JSONException {
        Thread playing = speaking;
        speaking = null;
        if (playing != null && playing.isAlive()) {
            playing.interrupt();
            json(new JSONObject().put("kind", "interrupted").put("turn", turn));
        }
    }

    /** Cloud voice's committed audio: heard, answered in text and audio, complete. */
    private void cloudVoiceAnswer(String user) throws IOException, JSONException {
        String heard = SpeechToTextServer.heard(audio.toByteArray());
        audio.reset();
        if (heard == null) {
            json(new JSONObject().put("kind", "error").put("text", "cloud_voice_failed"));
            return;
        }
        context = UUID.randomUUID().toString();
        accounts.addConversation(user, context, heard);
        json(new JSONObject().put("kind", "input").put("text", heard));
        json(new JSONObject().put("kind", "text").put("text", heard));
        byte[] pcm = tone(heard.length());
        for (int at = 0; at < pcm.length; at += 12000) {
            json(new JSONObject().put("kind", "audio").put("rate", 24000)
                    .put("data", Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(pcm, at, Math.min(pcm.length, at + 12000)))));
        }
        json(new JSONObject().put("kind", "complete").put("context", context).put("input", heard));
    }

    /** What is computed from an image's pixels: its size and mean brightness. */
    static String facts(byte[] image) {
        if (image == null) {
            return "";
        }
        try {
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(image));
            if (picture == null) {
                return "(" + image.length + " B)";
            }
            long sum = 0;
            for (int y = 0; y < picture.getHeight(); y++) {
                for (int x = 0; x < picture.getWidth(); x++) {
                    int rgb = picture.getRGB(x, y);
                    sum += ((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114;
                }
            }
            long pixels = (long) picture.getWidth() * picture.getHeight();
            return "(" + picture.getWidth() + "x" + picture.getHeight() + ", " + sum * 100 / (pixels * 255_000) + "%)";
        } catch (IOException e) {
            return "(" + image.length + " B)";
        }
    }

    /** A 220 Hz tone, 60 ms a character (0.2 to 3 s), PCM16 24 kHz mono. */
    static byte[] tone(int characters) {
        int samples = 24 * Math.max(200, Math.min(3000, 60 * characters));
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            int value = (int) (4000 * Math.sin(2 * Math.PI * 220 * i / 24000.0));
            pcm[2 * i] = (byte) value;
            pcm[2 * i + 1] = (byte) (value >> 8);
        }
        return pcm;
    }

    private void json(JSONObject message) throws IOException {
        send(1, message.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void send(int opcode, byte[] payload) throws IOException {
        LocalServer.send(out, opcode, payload);
    }
}

