package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.LinkedHashSet;

import org.json.JSONArray;

/**
 * The command vocabulary of the offline recognizer, taken when the model is loaded: the labels
 * of the launchable apps (what "باز کن" and "اجرا کن" commands name) plus "[unk]" for everything
 * else. The secondary recognizer is restricted to it; closing forgets it.
 */
public final class AudioInput implements AutoCloseable {
    private final LinkedHashSet<String> phrases = new LinkedHashSet<>();

    public AudioInput(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            CharSequence label = info.loadLabel(pm);
            if (label != null) {
                String text = PersianTextKt.normalize(label.toString());
                if (!TextHelpers.isBlank(text)) {
                    phrases.add(text);
                }
            }
        }
    }

    /** The Vosk grammar (a JSON list of phrases), or null when there is no vocabulary. */
    public String grammar() {
        if (phrases.isEmpty()) return null;
        JSONArray list = new JSONArray();
        for (String phrase : phrases) {
            list.put(phrase);
        }
        list.put("[unk]");
        return list.toString();
    }

    @Override
    public void close() {
        phrases.clear();
    }
}
