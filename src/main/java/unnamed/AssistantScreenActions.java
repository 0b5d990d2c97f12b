/*
 * Bundles the eight callbacks of the assistant screens and exposes them again under the names each
 * screen reads, so one object can be handed to the main, assistant and camera screens alike. The
 * constructor stores seven Function0 callbacks and one Function1, then copies them into alias
 * fields. None of the aliases holds a value of its own. equals, hashCode and toString look only at
 * the eight primary fields, which is enough because each alias repeats one of them. chatInput is
 * the only mutable field and is left out of all three.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AssistantScreenActions {
    public final Function0 onMenu;
    public final Function0 onTranscript;
    public final Function0 onCamera;
    public final Function0 onMedia;
    public final Function0 onKeyboard;
    public final Function0 onMicFallback;
    public final Function0 onClose;
    /**
     * The only callback that takes an argument; the same reference also serves as
     * onSettingsChange.
     */
    public final Function1 onSendText;
    /** The same callbacks under the names the main screen builds them by (settings, search, camera, image, history, listen, mode, settings change). */
    public final Function0 onToggleSettings;
    public final Function0 onSearch;
    public final Function0 onPickImage;
    public final Function0 onToggleHistory;
    public final Function0 onSend;
    public final Function0 onModeChange;
    public final Function1 onSettingsChange;
    /** ... and under the names the assistant screen's top bar and microphone read them by. */
    public final Function0 onAssistantTopAction;
    public final Function0 onSessionTopAction;
    public final Function0 onMicrophone;
    public final Function0 onChatMicrophone;
    /** ... and the camera screen's top bar and dock. */
    public final Function0 topBarStart;
    public final Function0 topBarEnd;
    public final Function0 topBarTab;
    public final Function0 dockStart;
    public final Function0 dockCenter;
    public final Function0 dockEnd;
    public final Function0 dockMore;
    /** The assistant content's orb: a tap listens, as the microphone does. */
    public final Function0 callbacks;
    /** The text chat's typed text, kept by the main screen, whose image picker sends it with the picked image. */
    public j62 chatInput;

    /**
     * Callback order: menu, transcript, camera, media, keyboard, mic fallback, close, then the
     * one-argument text sender.
     */
    public AssistantScreenActions(Function0 callback, Function0 callback2, Function0 callback3, Function0 callback4, Function0 callback5, Function0 callback6, Function0 callback7, Function1 function1) {
        this.onMenu = callback;
        this.onTranscript = callback2;
        this.onCamera = callback3;
        this.onMedia = callback4;
        this.onKeyboard = callback5;
        this.onMicFallback = callback6;
        this.onClose = callback7;
        this.onSendText = function1;
        // The aliases reuse the same references. For example, callback6 (mic fallback) also
        // becomes onSend, onMicrophone, dockCenter and callbacks, so pressing any of them runs the
        // same function.
        this.onToggleSettings = callback;
        this.onSearch = callback2;
        this.onPickImage = callback4;
        this.onToggleHistory = callback5;
        this.onSend = callback6;
        this.onModeChange = callback7;
        this.onSettingsChange = function1;
        this.onAssistantTopAction = callback;
        this.onSessionTopAction = callback5;
        this.onMicrophone = callback6;
        // The chat microphone reuses the media callback, callback4, rather than the mic fallback
        // used by onMicrophone.
        this.onChatMicrophone = callback4;
        this.topBarStart = callback7;
        this.topBarEnd = callback5;
        this.topBarTab = callback;
        this.dockStart = callback4;
        this.dockCenter = callback6;
        this.dockEnd = callback3;
        this.dockMore = callback2;
        this.callbacks = callback6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantScreenActions)) {
            return false;
        }
        AssistantScreenActions assistantScreenActions = (AssistantScreenActions) obj;
        // Compares the primary fields one by one with te1.k and stops at the first mismatch. The
        // aliases are not compared, since each one matches its source field.
        if (!te1.k(this.onMenu, assistantScreenActions.onMenu)) {
            return false;
        }
        if (!te1.k(this.onTranscript, assistantScreenActions.onTranscript)) {
            return false;
        }
        if (!te1.k(this.onCamera, assistantScreenActions.onCamera)) {
            return false;
        }
        if (!te1.k(this.onMedia, assistantScreenActions.onMedia)) {
            return false;
        }
        if (!te1.k(this.onKeyboard, assistantScreenActions.onKeyboard)) {
            return false;
        }
        if (!te1.k(this.onMicFallback, assistantScreenActions.onMicFallback)) {
            return false;
        }
        if (te1.k(this.onClose, assistantScreenActions.onClose)) {
            return te1.k(this.onSendText, assistantScreenActions.onSendText);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold over the eight primary fields in declaration order, starting with
        // onMenu. All eight must be non-null here.
        return this.onSendText.hashCode() + ((this.onClose.hashCode() + ((this.onMicFallback.hashCode() + ((this.onKeyboard.hashCode() + ((this.onMedia.hashCode() + ((this.onCamera.hashCode() + ((this.onTranscript.hashCode() + (this.onMenu.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AssistantScreenActions(onMenu=" + this.onMenu + ", onTranscript=" + this.onTranscript + ", onCamera=" + this.onCamera + ", onMedia=" + this.onMedia + ", onKeyboard=" + this.onKeyboard + ", onMicFallback=" + this.onMicFallback + ", onClose=" + this.onClose + ", onSendText=" + this.onSendText + ")";
    }
}
