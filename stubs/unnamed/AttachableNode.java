// Stand-in for androidx.compose.ui.Modifier.Node as ObserverHolder names it (onStart = onAttach,
// onStop = onDetach).
package unnamed;

public abstract class AttachableNode extends ModifierNodeBase {
    @Override
    public void launchAnimation() {
        onStart();
    }

    @Override
    protected void onDetach() {
        onStop();
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
