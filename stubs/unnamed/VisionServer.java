// Stand-in for the app's vision endpoints on this machine (no vision model can be had here): the analysis
// upload (POST /api/v1/analysis, multipart) and the live conversation socket (/api/v1/live/conversation:
// ready, ping, image turns; begin + PCM and close are taken in and not transcribed). A description is what
// is computed from the received image's pixels (its size, brightness and the colours of its parts) and
// the question that came with it. LocalServer hands it the requests it serves.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.json.JSONException;
import org.json.JSONObject;

public final class VisionServer {
    private VisionServer() {
    }

    /** Serves the request when it is one of the vision endpoints; false leaves it to the caller. */
    public static boolean handles(Map<String, String> head, InputStream in, OutputStream out, AccountServer accounts)
            throws IOException, JSONException, NoSuchAlgorithmException {
        String line = head.get("");
        if (line.startsWith("POST /api/v1/analysis ")) {
            int length = Integer.parseInt(head.getOrDefault("content-length", "0"));
            String[] answer = analysis(head.getOrDefault("content-type", ""), in.readNBytes(length), accounts.userOf(head.get("authorization")));
            byte[] bytes = answer[1].getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 " + answer[0] + " \r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
            return true;
        }
        if (line.startsWith("GET /api/v1/live/conversation ") && head.get("sec-websocket-key") != null) {
            if (accounts.userOf(head.get("authorization")) == null) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return true;
            }
            liveConversation(head, in, out);
            return true;
        }
        return false;
    }

    /** The analysis of one multipart upload: {status, JSON body}. */
    static String[] analysis(String contentType, byte[] body, String userId) throws JSONException {
        if (userId == null) {
            return new String[]{"401", new JSONObject().put("detail", "\u0648\u0631\u0648\u062f \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.").toString()};
        }
        Map<String, byte[]> parts = parts(contentType, body);
        BufferedImage image = decode(parts.get("image"));
        if (image == null) {
            return new String[]{"422", new JSONObject().put("detail", "\u062a\u0635\u0648\u06cc\u0631 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0634\u062f.").toString()};
        }
        String text = describe(image, field(parts, "question"));
        String session = field(parts, "session_id");
        JSONObject answer = new JSONObject().put("text_fa", text).put("request_id", UUID.randomUUID().toString())
                .put("session_id", session == null ? UUID.randomUUID().toString() : session).put("cached", false).put("provider", "pixels");
        if ("true".equals(field(parts, "include_audio"))) {
            answer.put("audio_wav_base64", Base64.getEncoder().encodeToString(tone(text)));
        }
        return new String[]{"200", answer.toString()};
    }

    private static String field(Map<String, byte[]> parts, String name) {
        byte[] value = parts.get(name);
        return value == null || value.length == 0 ? null : new String(value, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> parts(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + contentType.substring(at + 9).replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split > 0 && name > 0 && name < split) {
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), value.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }

    private static BufferedImage decode(byte[] bytes) {
        try {
            return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /** What the pixels show: size, brightness, the main colour and those of the top, bottom and middle, with the question first. */
    static String describe(BufferedImage image, String question) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] all = mean(image, 0, 0, w, h);
        int light = (all[0] * 299 + all[1] * 587 + all[2] * 114) / 1000;
        String brightness = light < 60 ? "\u062a\u0627\u0631\u06cc\u06a9" : light > 190 ? "\u0631\u0648\u0634\u0646" : "\u0628\u0627 \u0646\u0648\u0631 \u0645\u062a\u0648\u0633\u0637";
        String text = "\u062a\u0635\u0648\u06cc\u0631\u06cc " + brightness + " \u0628\u0647 \u0627\u0646\u062f\u0627\u0632\u0647\u0654 " + w + " \u062f\u0631 " + h
                + " \u067e\u06cc\u06a9\u0633\u0644 \u06a9\u0647 \u0631\u0646\u06af \u063a\u0627\u0644\u0628 \u0622\u0646 " + colour(all) + " \u0627\u0633\u062a. \u0628\u0627\u0644\u0627\u06cc \u062a\u0635\u0648\u06cc\u0631 "
                + colour(mean(image, 0, 0, w, h / 2)) + "\u060c \u067e\u0627\u06cc\u06cc\u0646 \u0622\u0646 " + colour(mean(image, 0, h / 2, w, h))
                + " \u0648 \u0645\u06cc\u0627\u0646\u0647\u0654 \u0622\u0646 " + colour(mean(image, w / 3, h / 3, 2 * w / 3, 2 * h / 3)) + " \u0627\u0633\u062a.";
        return question == null || question.isBlank() ? text : "\u062f\u0631\u0628\u0627\u0631\u0647\u0654 \u00ab" + question.trim() + "\u00bb: " + text;
    }

    private static int[] mean(BufferedImage image, int x0, int y0, int x1, int y1) {
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = y0; y < Math.max(y1, y0 + 1); y++) {
            for (int x = x0; x < Math.max(x1, x0 + 1); x++) {
                int rgb = image.getRGB(x, y);
                r += (rgb >> 16) & 255;
                g += (rgb >> 8) & 255;
                b += rgb & 255;
                n++;
            }
        }
        return new int[]{(int) (r / n), (int) (g / n), (int) (b / n)};
    }

    /** The Persian name of a colour: by brightness when it is grey, else by hue. */
    static String colour(int[] rgb) {
        float[] hsv = java.awt.Color.RGBtoHSB(rgb[0], rgb[1], rgb[2], null);
        if (hsv[2] < 0.2f) {
            return "\u0633\u06cc\u0627\u0647";
        }
        if (hsv[1] < 0.2f) {
            return hsv[2] > 0.85f ? "\u0633\u0641\u06cc\u062f" : "\u062e\u0627\u06a9\u0633\u062a\u0631\u06cc";
        }
        float hue = hsv[0] * 360f;
        String[] names = {"\u0642\u0631\u0645\u0632", "\u0646\u0627\u0631\u0646\u062c\u06cc", "\u0632\u0631\u062f", "\u0633\u0628\u0632", "\u0622\u0628\u06cc", "\u0628\u0646\u0641\u0634", "\u0635\u0648\u0631\u062a\u06cc", "\u0642\u0631\u0645\u0632"};
        float[] limits = {15f, 40f, 70f, 170f, 260f, 300f, 345f, 361f};
        int i = 0;
        while (hue >= limits[i]) {
            i++;
        }
        return names[i];
    }

    /** Spoken audio can't be made here: a WAV (16 kHz PCM16) tone, as long as the text would take to say. */
    private static byte[] tone(String text) {
        int samples = Math.min(160000, 16000 * Math.max(1, text.length() / 12));
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (3000 * Math.sin(2 * Math.PI * 440 * i / 16000.0)));
        }
        return wav.array();
    }

    /** The live conversation: ready, then each image turn answered with its description (text, complete). */
    private static void liveConversation(Map<String, String> head, InputStream in, OutputStream out) throws IOException, JSONException, NoSuchAlgorithmException {
        LocalServer.upgrade(head, out);
        send(out, 1, new JSONObject().put("kind", "ready").put("protocol", 1).toString());
        String context = UUID.randomUUID().toString();
        for (int first; (first = in.read()) >= 0; ) {
            byte[] payload = LocalServer.readPayload(in);
            if ((first & 0x0f) == 8) {
                send(out, 8, new String(payload, StandardCharsets.ISO_8859_1));
                return;
            } else if ((first & 0x0f) == 9) {
                send(out, 10, new String(payload, StandardCharsets.ISO_8859_1));
            } else if ((first & 0x0f) == 1) {
                JSONObject message = new JSONObject(new String(payload, StandardCharsets.UTF_8));
                String turn = message.optString("turn");
                if ("close".equals(message.optString("kind"))) {
                    send(out, 8, "");
                    return;
                } else if ("image".equals(message.optString("kind"))) {
                    BufferedImage image = decode(Base64.getMimeDecoder().decode(message.optString("image")));
                    if (image == null) {
                        send(out, 1, new JSONObject().put("kind", "error").put("turn", turn).put("text", "\u062a\u0635\u0648\u06cc\u0631 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0634\u062f.").toString());
                        continue;
                    }
                    String question = message.isNull("question") ? null : message.optString("question");
                    send(out, 1, new JSONObject().put("kind", "text").put("turn", turn).put("text", describe(image, question)).toString());
                    send(out, 1, new JSONObject().put("kind", "complete").put("turn", turn).put("context", context).toString());
                }
            }
        }
    }

    private static void send(OutputStream out, int opcode, String text) throws IOException {
        LocalServer.send(out, opcode, text.getBytes(opcode == 1 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1));
    }
}

