/*
 * Runs once at process start: it forces the fa-IR locale and its right-to-left layout on the
 * application resources, stores the application context in ServiceEpochStore, then tries to
 * restore a saved login session. The session comes from the private "lorrotec-auth" preferences.
 * It is decrypted with AES-GCM under ServiceEpochStore.secretKey() and parsed as JSON to fill
 * userId, expiresAt and, while unexpired, the access token. Any error thrown during the restore is
 * wrapped as a FailureResult, and the check on that result decides whether clearSession runs.
 */
package ir.lorrotec.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Base64;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.text.Charsets;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import unnamed.FailureResult;
import unnamed.ResultChecks;
import unnamed.ServiceEpochStore;
import unnamed.StateFlowHolder;
import unnamed.TextHelpers;
import unnamed.JsonObject;

public final class LorrotecApplication extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Locale faIR = Locale.forLanguageTag("fa-IR");
        Locale.setDefault(faIR);
        Configuration config = getResources().getConfiguration();
        config.setLocale(faIR);
        config.setLayoutDirection(faIR);
        try {
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        } catch (Throwable ignored) {
        }
        ServiceEpochStore serviceEpochStore = ServiceEpochStore.INSTANCE;
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        // The context is stored before the restore begins, since the restore reads secretKey() and
        // clearSession may run on the same store.
        ServiceEpochStore.appContext = applicationContext;
        Object result;
        try {
            String string = applicationContext.getSharedPreferences("lorrotec-auth", 0).getString("session", null);
            if (string != null) {
                // The stored session is "<iv>:<ciphertext>", both Base64 encoded.
                List parts = TextHelpers.split(string, new String[]{":"});
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE and Base64 flag 2 is NO_WRAP; the first part is
                // used as the GCM IV, with a 128-bit authentication tag.
                cipher.init(2, ServiceEpochStore.secretKey(), new GCMParameterSpec(128, Base64.decode((String) parts.get(0), 2)));
                Object jsonCompanion = JsonObject.NULL;
                // A stored value with no ":" makes parts.get(1) throw, and a tampered ciphertext
                // fails the GCM check in doFinal; both end in the catch below.
                byte[] doFinal = cipher.doFinal(Base64.decode((String) parts.get(1), 2));
                doFinal.getClass();
                String jsonString = new String(doFinal, Charsets.UTF_8);
                JsonObject jsonObject = new JsonObject(jsonString);
                ServiceEpochStore.userId = jsonObject.i("user_id");
                ServiceEpochStore.expiresAt = jsonObject.h("expires_at");
                // expires_at is compared in whole epoch seconds: with expires_at 1700 and a clock
                // of 1699999 ms (1699 s) the token is published, but at 1700000 ms it is not,
                // while userId and expiresAt stay set either way.
                if (ServiceEpochStore.expiresAt > System.currentTimeMillis() / 1000) {
                    StateFlowHolder stateFlowHolder = ServiceEpochStore.accessToken;
                    String tokenValue = jsonObject.i("access_token");
                    stateFlowHolder.getClass();
                    stateFlowHolder.updateValue(null, tokenValue);
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        if (ResultChecks.exceptionOrNull(result) != null) {
            ServiceEpochStore.INSTANCE.clearSession();
        }
    }
}
