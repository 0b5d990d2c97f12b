// Stand-in for androidx.compose.ui.platform.AndroidComposeView (Owner) under a humanized name: the
// services it hands to the layout nodes and the platform locals. The stand-in shows no layout bounds,
// captures no scroll and has no pointer icons; its text input service and keyboard controller are
// plain holders.
package unnamed;

import android.content.Context;

public abstract class OwnerView extends TouchView {
    private final Object textInputService = new Object();
    private final gj0 softwareKeyboardController = new gj0();
    private final PlacementContext placementScope = new PlacementContext();

    protected OwnerView(Context context) {
        super(context);
    }

    public boolean getShowLayoutBounds() {
        return false;
    }

    public Object getTextInputService() {
        return textInputService;
    }

    /** The saved-state registry of the view's owner (its SavedStateRegistryOwner, when it is one). */
    public Object getSavedStateRegistry() {
        return getContext() instanceof SavedStateRegistryOwner ? getContext() : null;
    }

    public boolean getScrollCaptureInProgress() {
        return false;
    }

    public Object getInputModeManagerImpl() {
        return null;
    }

    public hv2 getSoftwareKeyboardController() {
        return softwareKeyboardController;
    }

    public Object getTextToolbar() {
        return null;
    }

    public Object getPointerIconService() {
        return null;
    }

    /** The placement scope of the root (Owner.placementScope). */
    public PlacementContext getPlacementScope() {
        return placementScope;
    }
}
