package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The app's constant composable lambdas: the root content (the onboarding gate), the main assistant
 * screen the gate opens, and the dialogs' icons; and whether the app is the system's assistant.
 */
public final class ComposableSingletons {
    /** The activity's content: the onboarding gate. */
    public static final ComposableLambdaImpl APP_CONTENT = new ComposableLambdaImpl(-985533309, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                ComposeUtils.OnboardingScreen((Composer) composer, 0);
                return Unit.INSTANCE;
            });
    /** The gate's last step: the assistant's main screen. */
    public static final ComposableLambdaImpl MAIN_CONTENT = new ComposableLambdaImpl(-985533310, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                LorrotecComposeUtils.mainScreen((Composer) composer, 0);
                return Unit.INSTANCE;
            });
    public static final ComposableLambdaImpl itemDialogIcon = icon(-1482301254);
    public static final ComposableLambdaImpl entryDialogIcon = icon(-1482301255);

    private ComposableSingletons() {
    }

    /** Whether this app is the system's assistant (the settings' default-assistant label), as the assistant settings' result reads it (DispatchFunction kind 27). */
    public static boolean checkSystemExemption(Context context) {
        return nd1.B(context);
    }

    // A dialog's icon: a node the app's icon painter draws (decorative, no semantics).
    private static ComposableLambdaImpl icon(int key) {
        return new ComposableLambdaImpl(key, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(SharedKeys.setModifier, composer, SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F));
            composer.endGroup(true);
            return Unit.INSTANCE;
        });
    }
}
