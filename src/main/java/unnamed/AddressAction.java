package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * (address, holder, prefs, message): "ذخیره نشانی" saves the typed server address;
 * (holder, prefs, address, message): the build's default address is used again. The result line
 * says whether the address was taken (LorrotecComposeUtils.saveBaseUrl normalises and stores it).
 */
public final class AddressAction implements Function0<Object> {
    private final VoiceSettingsHolder holder;
    private final SharedPreferences preferences;
    private final Object serverAddress;
    private final Object resultMessage;
    private final boolean reset;

    public AddressAction(Object serverAddress, VoiceSettingsHolder holder, SharedPreferences preferences, Object resultMessage) {
        this(holder, preferences, serverAddress, resultMessage, false);
    }

    public AddressAction(VoiceSettingsHolder holder, SharedPreferences preferences, Object serverAddress, Object resultMessage) {
        this(holder, preferences, serverAddress, resultMessage, true);
    }

    private AddressAction(VoiceSettingsHolder holder, SharedPreferences preferences, Object serverAddress,
            Object resultMessage, boolean reset) {
        this.holder = holder;
        this.preferences = preferences;
        this.serverAddress = serverAddress;
        this.resultMessage = resultMessage;
        this.reset = reset;
    }

    @Override
    public Object invoke() {
        MutableState address = (MutableState) serverAddress;
        String input = reset ? "" : (String) address.getValue();
        boolean saved = LorrotecComposeUtils.saveBaseUrl(holder, preferences, (MutableStateRef) serverAddress, input);
        ((MutableState) resultMessage).setValue(saved ? "نشانی سرور ذخیره شد." : "نشانی واردشده معتبر نیست.");
        return Unit.INSTANCE;
    }
}
