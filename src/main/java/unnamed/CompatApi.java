/*
 * Static wrappers around newer Android platform calls. Each method passes its arguments straight
 * to one View, Window, Context, Icon, accessibility node, display cutout, editor info or
 * SDK-extension method. The class holds no state and needs no particular call order, so the
 * methods can be called independently.
 */
package unnamed;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class CompatApi {

    public static void setImportantForContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }

    public static void getExtensionVersion(int extension) {
        SdkExtensions.getExtensionVersion(extension);
    }

    public static Context createAttributionContext(Context context, String attributionTag) {
        return context.createAttributionContext(attributionTag);
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static Icon createAdaptiveBitmapIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence stateDescription) {
        accessibilityNodeInfo.setStateDescription(stateDescription);
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence text) {
        // Passes 0 as the sub-text start, so the given text is taken to begin at offset 0 of the
        // editor's full surrounding text.
        editorInfo.setInitialSurroundingSubText(text, 0);
    }

    public static void setFitsSystemWindows(Window window) {
        // Passing true makes the decor view inset its content for the system bars instead of
        // drawing behind them.
        window.setDecorFitsSystemWindows(true);
    }

    public static void setEdgeToEdge(Window window) {
        View rootView = window.getDecorView();
        // Clears only the layout-stable flag and keeps every other system UI flag the decor view
        // already had.
        rootView.setSystemUiVisibility(rootView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setDecorFitsSystemWindows(true);
    }
}
