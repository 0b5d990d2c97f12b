/*
 * Gathers static helpers and Compose screen functions. The helpers cover arithmetic on floats and
 * ints packed into one long, conversion between an Android Matrix and a 16-entry array,
 * sorted-array searches, Kotlin cast and arity checks, stream copying and a few platform queries.
 * Each composable follows the same steps: open a restart group with a fixed key, fold parameter
 * changes into dirty bits, then either skip or rebuild, reading remembered slots in a fixed order
 * and emitting layout nodes, and finally give the restart scope a lambda that calls the function
 * again. OnboardingScreen picks among PermissionsScreen, a login screen, a waiting view and the
 * main content. PermissionsScreen and ChatPanel build their actions with AccessibleButton, which
 * draws through LoadingOverlay, which tracks presses with rememberBooleanState.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * works as a namespace for the functions and constants below.
 */
public abstract class ComposeUtils {
    /**
     * Volatile, so a write from one thread is visible to reads on other threads without extra
     * locking.
     */
    public static volatile SharedHolder sharedHolder;
    public static final float ICON_WIDTH;
    public static final float ICON_HEIGHT;
    /**
     * Built once in the static initializer, so every read returns the same composable lambda
     * instance.
     */
    public static final ComposableLambdaImpl DEFAULT_CONTENT;
    /**
     * Zero-length arrays hold no elements, so one instance of each can be handed out wherever an
     * empty array is needed instead of allocating a new one.
     */
    public static final int[] EMPTY_INTS;
    public static final long[] EMPTY_LONGS;
    public static final Object[] EMPTY_OBJECTS;
    public static final NodeFactory DEFAULT_FACTORY;
    public static final byte[] PROFILE_VERSION_015;
    public static final byte[] PROFILE_VERSION_010;
    public static final byte[] PROFILE_VERSION_009;
    public static final byte[] PROFILE_VERSION_005;
    public static final byte[] PROFILE_VERSION_001;
    public static final byte[] METADATA_VERSION_001;
    public static final byte[] METADATA_VERSION_002;
    public static final ColorRole PRIMARY_ROLE;
    public static final ColorRole DISABLED_CONTENT_ROLE;
    public static final float DISABLED_CONTENT_ALPHA;
    public static final ColorRole DISABLED_ICON_ROLE;
    public static final float DISABLED_ICON_ALPHA;
    public static final ColorRole DISABLED_CONTAINER_ROLE;
    public static final float DISABLED_CONTAINER_ALPHA;
    public static final ColorRole FOCUS_ROLE;
    public static final float CONTAINER_HEIGHT;
    public static final float CORNER_SIZE;
    public static final ColorRole SELECTED_CONTAINER_ROLE;
    public static final float ITEM_SIZE;
    public static final float ITEM_SPACING;
    /**
     * Final, so every synchronized block that names it locks the same monitor for the life of the
     * class.
     */
    public static final Object LOCK;

    static {
        // All these fields are blank finals, so each must be assigned exactly once in this block,
        // and Java rejects reading one by its simple name before its assignment.
        ICON_WIDTH = 24.0F;
        ICON_HEIGHT = 24.0F;
        // The content block and its lambda wrapper are created here once, so DEFAULT_CONTENT keeps
        // its identity for the whole process.
        StaticContentBlock contentBlock = new StaticContentBlock((byte) 18);
        DEFAULT_CONTENT = new ComposableLambdaImpl(-1131826196, false, contentBlock);
        EMPTY_INTS = new int[0];
        EMPTY_LONGS = new long[0];
        EMPTY_OBJECTS = new Object[0];
        DEFAULT_FACTORY = new NodeFactory((byte) 26);
        PROFILE_VERSION_015 = new byte[]{48, 49, 53, 0};
        PROFILE_VERSION_010 = new byte[]{48, 49, 48, 0};
        PROFILE_VERSION_009 = new byte[]{48, 48, 57, 0};
        PROFILE_VERSION_005 = new byte[]{48, 48, 53, 0};
        PROFILE_VERSION_001 = new byte[]{48, 48, 49, 0};
        METADATA_VERSION_001 = new byte[]{48, 48, 49, 0};
        METADATA_VERSION_002 = new byte[]{48, 48, 50, 0};
        PRIMARY_ROLE = ColorRole.Primary;
        DISABLED_CONTENT_ROLE = ColorRole.OnSurface;
        DISABLED_CONTENT_ALPHA = 0.38F;
        // Reads DISABLED_CONTENT_ROLE, so this assignment must stay after that one. As a result
        // the content, icon and container roles all resolve to ColorRole.OnSurface and differ only
        // in alpha: 0.38, 0.38 and 0.12.
        DISABLED_ICON_ROLE = DISABLED_CONTENT_ROLE;
        DISABLED_ICON_ALPHA = 0.38F;
        DISABLED_CONTAINER_ROLE = DISABLED_ICON_ROLE;
        DISABLED_CONTAINER_ALPHA = 0.12F;
        // FOCUS_ROLE copies PRIMARY_ROLE, so it is ColorRole.Primary and also depends on the
        // earlier assignment staying above it.
        FOCUS_ROLE = PRIMARY_ROLE;
        CONTAINER_HEIGHT = 44.0F;
        CORNER_SIZE = 4.0F;
        SELECTED_CONTAINER_ROLE = ColorRole.SecondaryContainer;
        ITEM_SIZE = 16.0F;
        ITEM_SPACING = 4.0F;
        LOCK = new Object();
    }

    /**
     * Weighted blend: fraction 0 gives start, 1 gives stop, and values outside 0..1 extrapolate.
     * Example: start 10, stop 20, fraction 0.25 gives 20*0.25 + 0.75*10 = 12.5. At fraction 1 the
     * second product is zero, so the result is exactly stop.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return (stop * fraction) + ((1.0f - fraction) * start);
    }

    /**
     * Takes the fraction first, unlike lerp. The int distance is scaled in double and rounded with
     * Math.round, which rounds halves up. Example: fraction 0.5 from 3 to 8 gives 3 + round(2.5) =
     * 6, and from 8 to 3 it gives 8 + round(-2.5) = 8 - 2 = 6 as well.
     */
    public static final int lerpInt(float fraction, int start, int stop) {
        return start + ((int) Math.round((double) (stop - start) * fraction));
    }

    /**
     * Calls the class's no-argument constructor; passing null as each varargs array means no
     * parameter types and no arguments. getDeclaredConstructor also finds non-public constructors,
     * but without setAccessible a constructor the caller cannot reach raises
     * IllegalAccessException and goes to the failure path.
     */
    public static Object newInstance(Class type) {
        try {
            return type.getDeclaredConstructor(null).newInstance(null);
        } catch (IllegalAccessException e) {
            Preconditions.instantiationFailed(type, e);
        } catch (IllegalArgumentException e) {
            Preconditions.instantiationFailed(type, e);
        } catch (InstantiationException e) {
            Preconditions.instantiationFailed(type, e);
        } catch (NoSuchMethodException e) {
            Preconditions.instantiationFailed(type, e);
        } catch (SecurityException e) {
            Preconditions.instantiationFailed(type, e);
        } catch (InvocationTargetException e) {
            // A runtime exception thrown by the constructor itself is unwrapped and rethrown as it
            // is, so callers see the constructor's own error. Checked exceptions and errors from
            // the constructor stay wrapped and go to instantiationFailed.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            Preconditions.instantiationFailed(type, e);
        }
        // Reached only when Preconditions.instantiationFailed returns instead of throwing, so in
        // that case callers receive null.
        return null;
    }

    // The first value packs two floats, the second two ints, each in the high and low 32 bits.
    public static final long addPackedOffsets(long x, long y) {
        // Each int offset is widened to float before the add, so offsets above 2^24 lose
        // precision. Example: x packing (1.5, 2.25) and y packing (3, -1) give (4.5, 1.25). The
        // cast to int keeps the sign of the low half, so negative offsets work in both halves.
        float x1 = Float.intBitsToFloat((int) (x >> 32)) + (int) (y >> 32);
        float y1 = Float.intBitsToFloat((int) (x & 0xffffffffL)) + (int) (y & 0xffffffffL);
        // The low float's bits are masked to 32 bits before the OR. Without the mask, a negative
        // y1 would sign-extend and overwrite the high half.
        return (Float.floatToRawIntBits(y1) & 0xffffffffL) | ((long) Float.floatToRawIntBits(x1) << 32);
    }

    /**
     * Rounds each packed float to the nearest int with Math.round(float), halves going up, and
     * repacks in the same high/low order. Example: (2.5, -1.5) becomes (3, -1). As Math.round
     * specifies, NaN becomes 0 and values beyond int range clamp to the int limits. The low int is
     * masked so that a negative value does not fill the high half.
     */
    public static final long roundPacked(long packed) {
        return (Math.round(Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0xffffffffL) | (((long)Math.round(Float.intBitsToFloat((int) (packed >> 32))) << 32));
    }

    /**
     * Treats values as a 4x4 matrix stored column by column and loads rows and columns 0, 1 and 3
     * into the Android Matrix, which takes nine values in row order. The z row and column are
     * dropped. Example: a translation of (5, 7) in entries 12 and 13 lands in the Matrix's
     * translate slots, 2 and 5. values needs at least 16 entries.
     */
    public static final void setTransposedMatrix(Matrix matrix, float[] values) {
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        // The first nine entries are borrowed as scratch space for setValues and nothing is
        // allocated. The restore steps after the call return them to their original values, so the
        // caller's array ends unchanged.
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        // Restores the first nine entries; entries 9 to 15 are only read, never written.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    /**
     * Reverse of setTransposedMatrix. Reads the Matrix's nine row-order values into the front of
     * the array, then spreads them into a 16-entry column-by-column layout with an identity z row
     * and column. Example: a Matrix translating by (5, 7) yields 1,0,0,0, 0,1,0,0, 0,0,1,0,
     * 5,7,0,1. values must have room for 16 floats.
     */
    public static final void getMatrix4x4Values(Matrix matrix, float[] values) {
        matrix.getValues(values);
        // All nine values are copied to locals first, because the writes below overwrite the very
        // slots they are read from.
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        values[0] = v0;
        values[1] = v3;
        values[2] = 0.0f;
        values[3] = v6;
        values[4] = v1;
        values[5] = v4;
        values[6] = 0.0f;
        values[7] = v7;
        values[8] = 0.0f;
        values[9] = 0.0f;
        values[10] = 1.0f;
        values[11] = 0.0f;
        values[12] = v2;
        values[13] = v5;
        values[14] = 0.0f;
        values[15] = v8;
    }

    /**
     * Maps rotation codes 0, 1, 2 and 3 to 0, 90, 180 and 270 degrees. Any other code is reported
     * through Preconditions.failArgument with the code in the message, and 0 comes back only if
     * that call returns.
     */
    public static int surfaceRotationToDegrees(int i) {
        if (i != 0) {
            if (i == 1) {
                return 90;
            }
            if (i != 2) {
                if (i == 3) {
                    return 270;
                }
                Preconditions.failArgument(StringConcat.concatInt("Unsupported surface rotation: ", i));
                return 0;
            }
            return 180;
        }
        return 0;
    }

    /**
     * Always ends in a throw. The message names the runtime class, or the word null for a null
     * object, for example "java.lang.String cannot be cast to kotlin.collections.MutableMap".
     * Before the throw, the exception goes to Objects2.sanitizeStackTrace with this class's name.
     */
    public static void throwClassCast(Object object, String className) {
        String typeName;
        if (object == null) {
            typeName = "null";
        } else {
            typeName = object.getClass().getName();
        }
        ClassCastException e = new ClassCastException(StringConcat.concat3(typeName, " cannot be cast to ", className));
        Objects2.sanitizeStackTrace(e, ComposeUtils.class.getName());
        throw e;
    }

    /**
     * Composable that fills in theme defaults and forwards to DialogLayouts.alertDialog. Bit 8 of
     * defaults marks dismissButton as omitted, which turns it into null on the defaults path. The
     * restart lambda captures the resolved values and the original changed and defaults, so a
     * recomposition of this scope alone reuses them.
     */
    public static final void Section(Function0 onDismissRequest, ComposableLambdaImpl confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconColor, long titleColor, long textColor, DialogOptions properties, Composer composer,
            int changed, int defaults) {
        // The group key is a fixed constant. The composer matches groups by key and position, so
        // the key must stay the same across compositions.
        composer.startRestartGroup(94478519);
        // dirty starts from the caller's changed bits, and most parameters get fixed bits here
        // without asking the composer. Only dismissButton is compared with changedInstance, and
        // only when the caller left its bits open.
        int dirtyBase = changed | 0x180;
        int dismissDefault = defaults & 8;
        Function2 dismiss;
        if (dismissDefault != 0) {
            dirtyBase = changed | 0xd80;
            dismiss = dismissButton;
        } else if ((changed & 0xc00) == 0) {
            dismiss = dismissButton;
            dirtyBase |= composer.changedInstance(dismissButton) ? 2048 : 1024;
        } else {
            dismiss = dismissButton;
        }
        int dirty = dirtyBase | 0x12406000;
        DialogOptions resolvedProperties;
        Modifier resolvedModifier;
        Shape resolvedShape;
        // shouldExecute decides between rebuilding and skipping. Its first argument carries bit 0
        // of dirty, and its second is true when any masked dirty bit differs from the comparison
        // value.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int dirtyResolved;
            // Bit 1 of changed together with valid defaults means the defaults were already
            // resolved, so that group is skipped and the passed values are kept. Otherwise the
            // shape and the four colors come from theme tokens, the properties from
            // DialogOptions(7) and the modifier from EmptyModifier, and an omitted dismissButton
            // becomes null.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedShape = shape;
                resolvedProperties = properties;
                dirtyResolved = dirty & 0x803fffff;
                resolvedModifier = modifier;
            } else {
                if (dismissDefault != 0) {
                    dismiss = null;
                }
                resolvedShape = ShapeTokens.resolve(ThemeTokens.DIALOG_SHAPE, composer);
                containerColor = ColorTokens.resolve(ThemeTokens.DIALOG_CONTAINER, composer);
                iconColor = ColorTokens.resolve(ThemeTokens.DIALOG_ICON, composer);
                titleColor = ColorTokens.resolve(ThemeTokens.DIALOG_TITLE, composer);
                textColor = ColorTokens.resolve(ThemeTokens.DIALOG_TEXT, composer);
                resolvedProperties = new DialogOptions(7);
                EmptyModifier empty = EmptyModifier.INSTANCE;
                dirtyResolved = dirty & 0x803fffff;
                resolvedModifier = empty;
            }
            composer.endDefaults();
            // The dialog is emitted only on this executing path. On the skip path the composer
            // keeps the previous output.
            DialogLayouts.alertDialog(onDismissRequest, confirmButton, resolvedModifier, dismiss, title, text,
                    resolvedShape, containerColor, iconColor, titleColor, textColor, resolvedProperties, composer,
                    dirtyResolved & 0x7ffffffe, 3456);
        } else {
            // Skipping leaves the previous composition in place. The passed modifier, shape and
            // properties are kept so that the restart lambda still gets the caller's values.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
            resolvedProperties = properties;
        }
        // endRestartGroup returns a scope only when this group can restart. Setting its block
        // tells the runtime how to rerun the group, here by calling Section again with the
        // captured arguments.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestartLambda(onDismissRequest, confirmButton, resolvedModifier, dismiss, title,
                    text, resolvedShape, containerColor, iconColor, titleColor, textColor, resolvedProperties, changed,
                    defaults);
        }
    }

    /**
     * Chooses the first screen by a fixed order of checks. The permissions screen shows while the
     * stored flag is unset, then the login screen while the access token is blank, then a waiting
     * view while verifying is true; the main content shows only after all three clear. Each branch
     * sits in its own replace group with a distinct key, so switching branches discards the old
     * subtree instead of reusing it.
     */
    public static final void OnboardingScreen(Composer composer, int changed) {
        ComposableLambdaImpl mainContent = ComposableSingletons.MAIN_CONTENT;
        composer.startRestartGroup(1631535408);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // consume records a read of the context local, so a different context recomposes this
            // scope.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // Remembered slots are matched by position, so every rememberedValue read must happen
            // in the same order on every run. Reads that happen only in some branches therefore
            // sit inside their own groups.
            Object preferencesValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (preferencesValue == empty) {
                // The preferences are looked up only on the first composition and reused
                // afterwards; mode 0 is Context.MODE_PRIVATE.
                preferencesValue = context.getSharedPreferences("lorrotec-onboarding", 0);
                composer.updateRememberedValue(preferencesValue);
            }
            SharedPreferences preferences = (SharedPreferences) preferencesValue;
            Object showPermissionsValue = composer.rememberedValue();
            if (showPermissionsValue == empty) {
                // showPermissions starts true unless permissions_v1 is already stored as true. The
                // state is remembered, so the flag is read only once. The onContinue lambda built
                // below gets both this state and the preferences.
                showPermissionsValue = SnapshotStates.mutableStateOf(!preferences.getBoolean("permissions_v1", false));
                composer.updateRememberedValue(showPermissionsValue);
            }
            RangeSource showPermissions = (LiveState) showPermissionsValue;
            // collectAsState turns the access-token source into a state, and each getValue below
            // subscribes this scope to token changes.
            RangeSource session = SnapshotStates.collectAsState(ServiceEpochStore.accessToken, composer);
            Object verifyingValue = composer.rememberedValue();
            if (verifyingValue == empty) {
                // verifying starts true only when a non-blank token exists at first composition,
                // so a returning signed-in user sees the waiting view until this state turns
                // false. SessionCheckBlock receives both the session and this state.
                verifyingValue = SnapshotStates.mutableStateOf(!TextHelpers.isBlank((String) session.getValue()));
                composer.updateRememberedValue(verifyingValue);
            }
            RangeSource verifying = (LiveState) verifyingValue;
            String sessionValue = (String) session.getValue();
            // The check block is rebuilt when composer.changed reports a different session state
            // object. launchedEffect is given the current token string along with the block.
            boolean sessionChanged = composer.changed(session);
            Object checkBlock = composer.rememberedValue();
            if (sessionChanged || checkBlock == empty) {
                checkBlock = new SessionCheckBlock(session, verifying, null, (byte) 21);
                composer.updateRememberedValue(checkBlock);
            }
            ComposeSupport.launchedEffect((Function2) checkBlock, composer, sessionValue);
            // Reading the value through getValue also subscribes this scope to later changes of
            // the flag.
            if ((Boolean) showPermissions.getValue()) {
                composer.startReplaceGroup(242487790);
                // onContinue is rebuilt only when the preferences instance changes; it captures
                // the preferences and the showPermissions state.
                boolean preferencesChanged = composer.changedInstance(preferences);
                Object onContinue = composer.rememberedValue();
                if (preferencesChanged || onContinue == empty) {
                    onContinue = new DualCaptureLambda(preferences, showPermissions, (byte) 21);
                    composer.updateRememberedValue(onContinue);
                }
                PermissionsScreen((Function0) onContinue, composer, 0);
                composer.endGroup(false);
            } else if (TextHelpers.isBlank((String) session.getValue())) {
                composer.startReplaceGroup(242491612);
                LoginScreens.loginScreen(false, null, composer, 0, 3);
                composer.endGroup(false);
            } else if ((Boolean) verifying.getValue()) {
                composer.startReplaceGroup(242493389);
                FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                int themeIndex = Palette.themeIndex;
                Modifier background = UiElements.brushBackground(fillMaxSize, Palette.backgroundBrush());
                BoxPolicy boxPolicy = BoxLayout.boxPolicy(SignInHelper.CENTER, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier boxModifier = ListUtils.materializeModifier(composer, background);
                UiNodeFactory.INSTANCE.getClass();
                // Each node is emitted in this order: start the reusable node, create it when
                // inserting or reuse the existing one, then apply the measure policy, local map,
                // composite key and modifier through the setters. syncNode sits between the key
                // and the modifier here, as in every node block in this class.
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                IndexedLambda setMeasurePolicy = SignInHelper.SET_MEASURE_POLICY;
                UiUtils.applySetter(setMeasurePolicy, composer, boxPolicy);
                IndexedLambda setLocalMap = SignInHelper.SET_LOCAL_MAP;
                UiUtils.applySetter(setLocalMap, composer, localMap);
                Integer keyHashValue = keyHash;
                IndexedLambda setCompositeKey = SignInHelper.SET_COMPOSITE_KEY;
                UiUtils.applySetter(setCompositeKey, composer, keyHashValue);
                UiUtils.syncNode(composer);
                IndexedLambda setModifier = SignInHelper.SET_MODIFIER;
                UiUtils.applySetter(setModifier, composer, boxModifier);
                HorizontalAlignment centerHorizontally = SignInHelper.CENTER_HORIZONTALLY;
                ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(
                        new SpacedArrangement(12.0F, new Preconditions((byte) 0)), centerHorizontally, composer, 54);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocalMap = composer.currentLocalMap();
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                Modifier columnModifier = ListUtils.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiUtils.applySetter(setMeasurePolicy, composer, columnPolicy);
                UiUtils.applySetter(setLocalMap, composer, columnLocalMap);
                NodeHelpers.setCompositeKey(columnKeyHash, composer, setCompositeKey, composer);
                UiUtils.applySetter(setModifier, composer, columnModifier);
                ProgressIndicators.circular(null, Palette.primaryColor, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                TextAppearance labelStyle = TypeScale.label;
                long secondaryColor = Palette.textSecondary;
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == empty) {
                    semanticsBlock = new SemanticsLambda((byte) 14);
                    composer.updateRememberedValue(semanticsBlock);
                }
                TextViews.text("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u0648\u0631\u0648\u062f\u2026",
                        Semantics.semantics(emptyModifier, false, (Function1) semanticsBlock), secondaryColor, 0L, 0L,
                        new AlignValue(3), 0L, 0, false, 0, 0, labelStyle, composer, 390, 12582912, 130040);
                // Two node-closing ends, for the column and then the box, come before the replace
                // group's end. The counts must match the opened groups, or later groups would pair
                // up wrongly.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(242516665);
                // The main content runs only when the permissions flag is stored, a token exists
                // and verifying is false.
                mainContent.invoke(composer, 6);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps only changed, since this screen reads everything else from
            // locals, remembered slots and states.
            scope.block = new CaptureLambda(null, changed, (byte) 20);
        }
    }

    /**
     * Chat screen: a header row, a scrolling message list, an optional jump-to-latest button and
     * status line, then the input bar. Thirteen parameters are compared on every call regardless
     * of the caller's changed bits; modifier gets fixed bits instead. Unless the force bit is set,
     * the body is skipped only when none of these comparisons report a change.
     */
    public static final void ChatPanel(String input, Function1 onInputChange, List messages, Function0 onSend,
            Function0 onOpenHistory, Function0 onAttach, Function0 onBackToVoice, Modifier modifier,
            boolean busy, String statusText, Function0 onVoice, Function0 onStop,
            Function1 onMessageClick, String title, Composer composer, int changed) {
        // getClass() serves as a null check: a null input, onInputChange, messages, onSend,
        // onOpenHistory or onBackToVoice throws NullPointerException here. onAttach and the later
        // callbacks are not checked.
        input.getClass();
        onInputChange.getClass();
        messages.getClass();
        onSend.getClass();
        onOpenHistory.getClass();
        onBackToVoice.getClass();
        composer.startRestartGroup(352035938);
        // Each comparison adds one of two bit values for its parameter, the higher one meaning
        // changed. For example, busy adds 67108864 when changed and 33554432 when not.
        int dirtyInput = changed | (composer.changed(input) ? 4 : 2);
        int dirtyCallback = dirtyInput | (composer.changedInstance(onInputChange) ? 32 : 16);
        int dirtyMessages = dirtyCallback | (composer.changedInstance(messages) ? 256 : 128);
        int dirty = dirtyMessages | (composer.changedInstance(onSend) ? 2048 : 1024)
                | (composer.changedInstance(onOpenHistory) ? 16384 : 8192)
                | (composer.changedInstance(onAttach) ? 131072 : 65536)
                | (composer.changedInstance(onBackToVoice) ? 1048576 : 524288) | 0xc00000
                | (composer.changedBoolean(busy) ? 67108864 : 33554432)
                | (composer.changed(statusText) ? 536870912 : 268435456);
        // dirtyExtra holds the same kind of bits for onVoice, onStop, onMessageClick and title,
        // which do not fit in the first int.
        int dirtyExtra = (!composer.changedInstance(onVoice) ? 2 : 4) | (!composer.changedInstance(onStop) ? 16 : 32)
                | (composer.changedInstance(onMessageClick) ? 256 : 128) | (!composer.changed(title) ? 1024 : 2048);
        Modifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x493) != 1170)) {
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (scopeValue == empty) {
                // The coroutine scope is created once and kept in its slot; the jump-to-latest
                // action launches into it.
                scopeValue = ComposeSupport.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            ListScrollState listState = ListStates.rememberListState(composer);
            Object atBottomValue = composer.rememberedValue();
            if (atBottomValue == empty) {
                // atBottom is a derived state computed through DerivedLambda from the list state.
                // It is remembered without keys, so it keeps the list state it was first built
                // with.
                atBottomValue = DerivedStates.derivedOf(new DerivedLambda(listState, (byte) 0));
                composer.updateRememberedValue(atBottomValue);
            }
            RangeSource atBottom = (RangeSource) atBottomValue;
            WeakHashMap insetsHolders = InsetsRegistry.INSTANCES;
            InsetsValue imeInsets = ComposeStates.currentInsets(composer).imeInsets;
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.localDensity);
            // The current bottom IME inset is read here so that keyboard movement is one of the
            // values passed to the scroll effect.
            int imeBottom = imeInsets.current().bottom;
            // lastOrNull gives null for an empty list, so an empty chat still passes a defined
            // value.
            Object lastMessage = kotlin.collections.CollectionsKt.lastOrNull(messages);
            Integer messageCount = messages.size();
            Integer imeBottomValue = imeBottom;
            // A non-short-circuit | makes both change checks always run. Each check uses a slot,
            // so skipping one would shift every later slot.
            boolean scrollChanged = composer.changed(listState) | composer.changedInstance(messages);
            Object scrollBlock = composer.rememberedValue();
            RangeSource atBottomState;
            if (!scrollChanged && scrollBlock != empty) {
                atBottomState = atBottom;
            } else {
                // ScrollToLatestBlock gets the list state, the messages and atBottom.
                // atBottomState is set in both branches, so the button check below reads the same
                // state.
                scrollBlock = new ScrollToLatestBlock(listState, messages, atBottomState = atBottom, null, (byte) 3);
                composer.updateRememberedValue(scrollBlock);
            }
            // The last message, the count and the IME bottom are passed with the block, so a new
            // message, a removed one or the keyboard opening is seen by the scroll effect.
            ComposeSupport.launchedEffect3(lastMessage, messageCount, imeBottomValue, (Function2) scrollBlock, composer);
            Modifier panelBackground = UiElements.colorBackground(SizeModifiers.FILL_MAX_SIZE, Palette.panelColor,
                    LoginScreens.panelShape);
            InsetsSides safeInsets = ComposeStates.currentInsets(composer).safeInsets;
            // The insets, system-bar padding, IME padding and the test tag "assistant-chat-panel"
            // are appended in that order after the background and shape.
            Modifier panelModifier = ComposeSupport.testTag(ComposeSupport.imePadding(ComposeSupport.systemBarsPadding(
                    ListUtils.windowInsetsPadding(panelBackground, new SidedInsets(safeInsets, 0x10 | 0xf)))),
                    "assistant-chat-panel");
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, SignInHelper.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier columnModifier = ListUtils.materializeModifier(composer, panelModifier);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            IndexedLambda setMeasurePolicy = SignInHelper.SET_MEASURE_POLICY;
            UiUtils.applySetter(setMeasurePolicy, composer, columnPolicy);
            IndexedLambda setLocalMap = SignInHelper.SET_LOCAL_MAP;
            UiUtils.applySetter(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            IndexedLambda setCompositeKey = SignInHelper.SET_COMPOSITE_KEY;
            UiUtils.applySetter(setCompositeKey, composer, keyHashValue);
            UiUtils.syncNode(composer);
            IndexedLambda setModifier = SignInHelper.SET_MODIFIER;
            UiUtils.applySetter(setModifier, composer, columnModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier headerPadding = Paddings.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 12.0F, 4.0F);
            VerticalAlignment centerVertically = SignInHelper.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowModifier = ListUtils.materializeModifier(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiUtils.applySetter(setMeasurePolicy, composer, rowPolicy);
            UiUtils.applySetter(setLocalMap, composer, rowLocalMap);
            NodeHelpers.setCompositeKey(rowKeyHash, composer, setCompositeKey, composer);
            UiUtils.applySetter(setModifier, composer, rowModifier);
            // dirty >> 12 moves onBackToVoice's bits (524288/1048576) down to 128/256, and the
            // 0x380 mask passes only that parameter's change state on to iconButton.
            int dirtyShifted = dirty >> 12;
            UiElements.iconButton(AppIcon.Back,
                    "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u062d\u0627\u0644\u062a \u0635\u0648\u062a\u06cc",
                    onBackToVoice, null, false, false, true, composer, dirtyShifted & 0x380 | 0x180036, 56);
            String headerTitle;
            // Title choice: the given title when it is not blank. Otherwise the first message's
            // text cut by TextHelpers.take to 48 characters, if that is not blank. Otherwise a
            // fixed default label. Example: a blank title and a 60-character first message give
            // that message's first 48 characters.
            if (TextHelpers.isBlank(title)) {
                ChatMessage firstMessage = (ChatMessage) ListUtils.firstOrNull(messages);
                headerTitle = "\u06af\u0641\u062a\u06af\u0648 \u0628\u0627 \u0686\u0634\u0645";
                if (firstMessage != null) {
                    String messageText = firstMessage.text;
                    if (messageText != null) {
                        String shortened = TextHelpers.take(messageText, 48);
                        if (!TextHelpers.isBlank(shortened)) {
                            headerTitle = shortened;
                        }
                    }
                }
            } else {
                headerTitle = title;
            }
            // A weight of 1 makes the title take the row's remaining width between the two icon
            // buttons.
            Modifier titlePadding = Paddings.horizontalPadding(new WeightModifier(1.0F, true), 8.0F, 0.0F, 2);
            Object headingBlock = composer.rememberedValue();
            if (headingBlock == empty) {
                headingBlock = new HeadingLambda((byte) 24);
                composer.updateRememberedValue(headingBlock);
            }
            Modifier titleModifier = Semantics.semantics(titlePadding, false, (Function1) headingBlock);
            TextAppearance bodyStyle = TypeScale.body;
            TextViews.text(headerTitle, titleModifier, Palette.textPrimary, 0L, 0L, null, 0L, 2, false, 2, 0, bodyStyle,
                    composer, 384, 12607872, 110584);
            // dirty >> 6 moves onOpenHistory's bits (8192/16384) down to 128/256, inside the 0x380
            // mask.
            UiElements.iconButton(AppIcon.History,
                    "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u06af\u0641\u062a\u06af\u0648\u0647\u0627",
                    onOpenHistory, null, false, false, true, composer, dirty >> 6 & 0x380 | 0x180036, 56);
            composer.endGroup(true);
            Modifier listModifier = ComposeSupport.testTag(
                    SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), "chat-messages");
            ContentPadding listPadding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            SpacedArrangement listArrangement = new SpacedArrangement(16.0F, new Preconditions((byte) 0));
            // The item builder is rebuilt when the messages instance changes, when
            // onMessageClick's bits read 256 (changed), or when busy's bits read 67108864
            // (changed). All three are captured by MessageListLambda.
            boolean listChanged = composer.changedInstance(messages) | (dirtyExtra & 0x380) == 256
                    | (dirty & 0xe000000) == 67108864;
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
                listContent = new MessageListLambda(messages, onMessageClick, busy, (byte) 1);
                composer.updateRememberedValue(listContent);
            }
            // The list uses the same listState as atBottom and the jump action, so all three see
            // one scroll position.
            Objects2.lazyColumn(28032, 480, null, null, listArrangement, null, (Function1) listContent, composer,
                    listState, listModifier, listPadding, true, false);
            // The jump button appears only when the list is not at the bottom and has at least one
            // message. The empty replace group in the other branch keeps the group structure
            // balanced, so showing or hiding the button leaves later slots in place.
            if (!(Boolean) atBottomState.getValue() && !messages.isEmpty()) {
                composer.startReplaceGroup(-739732800);
                boolean jumpChanged = composer.changedInstance(scope) | composer.changed(listState);
                Object jumpToLatest = composer.rememberedValue();
                if (jumpChanged || jumpToLatest == empty) {
                    // jumpToLatest captures the coroutine scope and the list state and is rebuilt
                    // if either one changes.
                    jumpToLatest = new DualCaptureLambda(scope, listState, (byte) 5);
                    composer.updateRememberedValue(jumpToLatest);
                }
                AccessibleButton("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0622\u062e\u0631\u06cc\u0646 \u067e\u06cc\u0627\u0645",
                        (Function0) jumpToLatest, null, false, null, null, composer, 6, 60);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1456780374);
                composer.endGroup(false);
            }
            if (!TextHelpers.isBlank(statusText)) {
                composer.startReplaceGroup(-739728295);
                Modifier statusPadding = Paddings.horizontalPadding(emptyModifier, 16.0F, 0.0F, 2);
                Object statusBlock = composer.rememberedValue();
                if (statusBlock == empty) {
                    statusBlock = new HeadingLambda((byte) 25);
                    composer.updateRememberedValue(statusBlock);
                }
                // dirty >> 27 & 0xe moves statusText's bits (268435456/536870912) down to 2/4, the
                // first-parameter position for the text call.
                TextViews.text(statusText, Semantics.semantics(statusPadding, false, (Function1) statusBlock),
                        Palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, TypeScale.caption, composer,
                        dirty >> 27 & 0xe | 0x180, 12582912, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1456555190);
                composer.endGroup(false);
            }
            // The final argument moves each forwarded parameter's recorded bits to the position
            // inputBar expects. For example, dirty & 0x7e passes the bits of input and
            // onInputChange through unchanged.
            ChatInput.inputBar(input, onInputChange, onSend, null, busy, null, onVoice, onAttach, onStop, composer,
                    dirty & 0x7e | dirty >> 3 & 0x380 | 0xe000 & dirtyShifted | dirtyExtra << 18 & 0x380000
                    | 0x1c00000 & dirty << 6 | dirtyExtra << 21 & 0xe000000);
            // Closes the outer column node opened at the top of the panel.
            composer.endGroup(true);
            // After a run the restart lambda receives EmptyModifier; after a skip it receives the
            // caller's modifier.
            resolvedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChatPanelRestartLambda(input, onInputChange, messages, onSend, onOpenHistory,
                    onAttach, onBackToVoice, resolvedModifier, busy, statusText, onVoice, onStop, onMessageClick, title,
                    changed);
        }
    }

    /** ChatPanel as RenderAction calls it, with the modifier and composer under their obfuscated types. */
    public static final void ChatPanel(String input, Function1 onInputChange, List messages, Function0 onSend,
            Function0 onOpenHistory, Function0 onAttach, Function0 onBackToVoice, yu1 modifier,
            boolean busy, String statusText, Function0 onVoice, Function0 onStop,
            Function1 onMessageClick, String title, z11 composer, int changed) {
        // Casts both arguments and forwards everything else unchanged. An argument that is not a
        // Modifier or Composer fails here with ClassCastException.
        ChatPanel(input, onInputChange, messages, onSend, onOpenHistory, onAttach, onBackToVoice, (Modifier) modifier,
                busy, statusText, onVoice, onStop, onMessageClick, title, (Composer) composer, changed);
    }

    /**
     * Full-width button at least 56 high, drawn as a LoadingOverlay card. In defaults, bit 8 makes
     * enabled true, 0x10 makes the style Primary and 0x20 makes the description equal to the
     * label. Example: PermissionsScreen passes 60 for plain buttons and 44 for styled ones; 44
     * lacks 0x10, so the given Secondary or Quiet style is kept, and both values include 8, so
     * enabled becomes true.
     */
    public static final void AccessibleButton(String label, Function0 onClick, Modifier modifier,
            boolean enabled, Button style, String description, Composer composer, int changed, int defaults) {
        // The label is kept in a second variable so the description can default to it.
        String labelCopy = label;
        onClick.getClass();
        composer.startRestartGroup(479230956);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int dirty = dirtyBase | 0x180;
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty = dirtyBase | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int styleDefault = defaults & 0x10;
        if (styleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // A null style is compared as ordinal -1, so null never compares equal to a real style
            // value.
            dirty |= composer.changedInt(style == null ? -1 : style.ordinal()) ? 16384 : 8192;
        }
        String resolvedDescription;
        if ((changed & 0x30000) == 0) {
            int descriptionBits;
            if ((defaults & 0x20) == 0) {
                resolvedDescription = description;
                if (composer.changed(description)) {
                    descriptionBits = 131072;
                } else {
                    descriptionBits = 65536;
                }
            } else {
                resolvedDescription = description;
                descriptionBits = 65536;
            }
            dirty |= descriptionBits;
        } else {
            resolvedDescription = description;
        }
        Button resolvedStyle;
        Modifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            Button primary = Button.Primary;
            Modifier decoration = EmptyModifier.INSTANCE;
            // The caller already resolved defaults, so the defaults group is skipped and the
            // passed style is kept. The description bits are cleared if the description was
            // defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                resolvedStyle = style;
            } else {
                if (enabledDefault != 0) {
                    // enabled is overwritten only when its default bit is set; otherwise the
                    // caller's value stands.
                    enabled = true;
                }
                if (styleDefault != 0) {
                    resolvedStyle = primary;
                } else {
                    resolvedStyle = style;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    resolvedModifier = decoration;
                    // A defaulted description becomes the label, and its dirty bits are cleared so
                    // that the later change test asks the composer.
                    resolvedDescription = labelCopy;
                } else {
                    resolvedModifier = decoration;
                }
            }
            composer.endDefaults();
            // Both checks run after the defaults are resolved, so a defaulted description is
            // really the label: a blank label with no description fails the first check. Failures
            // are reported through Preconditions.failArgument.
            if (TextHelpers.isBlank(resolvedDescription)) {
                Preconditions.failArgument("Accessibility label required");
                return;
            }
            if (TextHelpers.isBlank(label)) {
                Preconditions.failArgument("Button label required for accessibility");
                return;
            }
            RoundedShape shape = ShapeSet.LARGE;
            Modifier sized = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(resolvedModifier, 1.0F), 56.0F, 0.0F, 2);
            // Only the Primary style gets the glow, built from the same LARGE shape as the card
            // and 0.55. Other styles append the empty modifier.
            if (resolvedStyle == primary) {
                shape.getClass();
                decoration = ListUtils.withGlow(decoration, new GlowLambda(shape, 0.55F, (byte) 0));
            }
            Modifier decorated = sized.then(decoration);
            // Decides whether to rebuild the description semantics block. It is true when the bits
            // already say changed (131072), or when they are not marked settled and
            // composer.changed reports a change. Example: cleared bits give 0 ^ 0x30000 = 196608,
            // which is above 131072, so the composer is asked; 65536 gives 131072, which is not
            // above it, so nothing is rebuilt.
            int descriptionChanged = (0x70000 & dirty ^ 0x30000) > 131072 && composer.changed(resolvedDescription)
                    || (dirty & 0x30000) == 131072 ? 1 : 0;
            Object descriptionBlock = composer.rememberedValue();
            if (descriptionChanged != 0 || descriptionBlock == ComposerConstants.EMPTY) {
                descriptionBlock = new DescriptionLambda(resolvedDescription, (byte) 7);
                composer.updateRememberedValue(descriptionBlock);
            }
            // highlighted is true only for Primary. The label is wrapped in a remembered
            // composable lambda with a fixed key and passed as the card's content.
            LoadingOverlay(Semantics.semantics(decorated, false, (Function1) descriptionBlock), shape,
                    resolvedStyle == primary, onClick, enabled, null,
                    ThemeTokens.rememberLambda(805823120, new CaptureLambda(label, (byte) 4), composer), composer,
                    dirty << 3 & 0xe000 | (dirty << 6 & 0x1c00 | 0x180030), 32);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedStyle = style;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestartLambda(label, onClick, resolvedModifier, enabled, resolvedStyle,
                    resolvedDescription, changed, defaults);
        }
    }

    /**
     * Starts from the field colors for the color scheme read through the color-scheme local, then
     * copies them with Palette values in chosen slots. UNSPECIFIED is passed for every slot not
     * taken from the palette.
     */
    public static final FieldColors defaultTextStyle(Composer composer) {
        long textPrimary = Palette.textPrimary;
        long textSecondary = Palette.textSecondary;
        long primary = Palette.primaryColor;
        long error = Palette.errorColor;
        long muted = Palette.textMuted;
        long accent = Palette.accentColor;
        long surface = Palette.surfaceColor;
        long unspecified = ColorValue.UNSPECIFIED;
        return FieldColorDefaults.fromScheme((AppColorScheme) composer.consume(ColorTokens.localColorScheme), composer)
                .copy(textPrimary, textPrimary, textSecondary, unspecified, accent, surface, surface, unspecified,
                primary, unspecified, null, primary, error, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, textSecondary, muted,
                unspecified, unspecified, muted, muted, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified);
    }

    /**
     * Wraps content in a box that receives pointer input only while state.isActive() is true; an
     * inactive state gets the empty modifier. The active modifier chains a pointer-input block
     * with a gesture element that carries the state's handlers and gesture, end and cancel blocks,
     * all bound to the same state.
     */
    public static final void StatusIcon(GestureState state, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(1533506138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceGroup(-885604480);
            Modifier gestureModifier;
            if (!state.isActive()) {
                gestureModifier = EmptyModifier.INSTANCE;
            } else {
                Modifier pointer = InputHelpers.pointerModifier(new GestureStartBlock(state, null, (byte) 0));
                LambdaPair handlers = state.handlers;
                GestureBlock onGesture = new GestureBlock(state, null);
                GestureEndBlock onEnd = new GestureEndBlock(state, null, (byte) 0);
                GestureCancelLambda onCancel = new GestureCancelLambda(state, (byte) 2);
                gestureModifier = pointer.then(new GestureElement(handlers, onGesture, onEnd, onCancel));
            }
            // dirty & 0x70 passes content's bits on to the box unchanged.
            Containers.box(gestureModifier, content, composer, dirty & 0x70);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusIconRestartLambda(state, content, changed, (byte) 0);
        }
    }

    /**
     * First-run permissions screen: requests runtime permissions, offers buttons that open system
     * settings pages, and calls onContinue from its last button. The results object is shared by
     * the request callback, the lifecycle observer and the list display.
     */
    public static final void PermissionsScreen(Function0 onContinue, Composer composer, int changed) {
        onContinue.getClass();
        composer.startRestartGroup(-665929724);
        int dirty = changed | (composer.changedInstance(onContinue) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object resultsValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (resultsValue == empty) {
                // PermissionResults is remembered once, and the activity-result callback, the
                // lifecycle observer and the permission list all receive this same instance.
                resultsValue = new PermissionResults(0);
                composer.updateRememberedValue(resultsValue);
            }
            PermissionResults results = (PermissionResults) resultsValue;
            Object permissionsValue = composer.rememberedValue();
            if (permissionsValue == empty) {
                // The request list is remembered without keys, so the SDK check runs once. On API
                // 33 and newer, POST_NOTIFICATIONS is appended after camera, record audio, read
                // contacts and call phone; older versions get only those four.
                permissionsValue = ListUtils.plus(ListUtils.listOf(new PermissionRequest[]{new PermissionRequest("android.permission.CAMERA",
                        "\u062f\u0648\u0631\u0628\u06cc\u0646\u061b \u062f\u06cc\u062f\u0646 \u0645\u062d\u06cc\u0637 \u0648 \u062e\u0648\u0627\u0646\u062f\u0646 \u0646\u0648\u0634\u062a\u0647\u200c\u0647\u0627"),
                        new PermissionRequest("android.permission.RECORD_AUDIO",
                        "\u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646\u061b \u0641\u0631\u0645\u0627\u0646\u200c\u0647\u0627 \u0648 \u06af\u0641\u062a\u06af\u0648\u06cc \u0635\u0648\u062a\u06cc"),
                        new PermissionRequest("android.permission.READ_CONTACTS",
                        "\u0645\u062e\u0627\u0637\u0628\u0627\u0646\u061b \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f\u0646 \u0641\u0631\u062f \u0628\u0631\u0627\u06cc \u062a\u0645\u0627\u0633"),
                        new PermissionRequest("android.permission.CALL_PHONE",
                        "\u062a\u0645\u0627\u0633\u061b \u062a\u0645\u0627\u0633 \u0628\u0627 \u0641\u0631\u0645\u0627\u0646 \u0634\u0645\u0627")}),
                        Build.VERSION.SDK_INT >= 33
                        ? ListUtils.singletonList(new PermissionRequest("android.permission.POST_NOTIFICATIONS",
                        "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u061b \u062f\u0633\u062a\u06cc\u0627\u0631 \u0635\u0648\u062a\u06cc \u062f\u0631 \u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647"))
                        : CollectionsKt.emptyList());
                composer.updateRememberedValue(permissionsValue);
            }
            List permissions = (List) permissionsValue;
            ComposeSupport contract = new ComposeSupport((byte) 1);
            Object resultCallback = composer.rememberedValue();
            if (resultCallback == empty) {
                resultCallback = new ResultLambda(results, (byte) 27);
                composer.updateRememberedValue(resultCallback);
            }
            // The launcher's result callback is ResultLambda, bound to results; the request action
            // built below receives this launcher.
            LauncherHolder launcher = RuntimeHelpers.rememberLauncherForActivityResult(contract, (Function1) resultCallback, composer, 48);
            LifecycleHandle lifecycle = ((LifecycleProvider) composer.consume(LifecycleLocals.localOwner)).lifecycle();
            boolean lifecycleChanged = composer.changedInstance(lifecycle);
            Object observerBlock = composer.rememberedValue();
            if (lifecycleChanged || observerBlock == empty) {
                observerBlock = new ObserverLambda(lifecycle, results, (byte) 20);
                composer.updateRememberedValue(observerBlock);
            }
            // disposableEffect is given the lifecycle and ObserverLambda, which holds the
            // lifecycle and results. A new lifecycle instance rebuilds the block.
            ComposeSupport.disposableEffect(lifecycle, (Function1) observerBlock, composer);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            int themeIndex = Palette.themeIndex;
            Modifier background = UiElements.brushBackground(fillMaxSize, Palette.backgroundBrush());
            WeakHashMap insetsHolders = InsetsRegistry.INSTANCES;
            Modifier padded = ListUtils.windowInsetsPadding(background, ComposeStates.currentInsets(composer).safeInsets);
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(SignInHelper.TOP_CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier boxModifier = ListUtils.materializeModifier(composer, padded);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            IndexedLambda setMeasurePolicy = SignInHelper.SET_MEASURE_POLICY;
            UiUtils.applySetter(setMeasurePolicy, composer, boxPolicy);
            IndexedLambda setLocalMap = SignInHelper.SET_LOCAL_MAP;
            UiUtils.applySetter(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            IndexedLambda setCompositeKey = SignInHelper.SET_COMPOSITE_KEY;
            UiUtils.applySetter(setCompositeKey, composer, keyHashValue);
            UiUtils.syncNode(composer);
            IndexedLambda setModifier = SignInHelper.SET_MODIFIER;
            UiUtils.applySetter(setModifier, composer, boxModifier);
            Modifier scrollModifier = Paddings.padding(Scrolling.verticalScroll(fillMaxSize, Scrolling.rememberScrollState(composer)), 24.0F, 32.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(
                    new SpacedArrangement(16.0F, new Preconditions((byte) 0)), SignInHelper.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnModifier = ListUtils.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiUtils.applySetter(setMeasurePolicy, composer, columnPolicy);
            UiUtils.applySetter(setLocalMap, composer, columnLocalMap);
            NodeHelpers.setCompositeKey(columnKeyHash, composer, setCompositeKey, composer);
            UiUtils.applySetter(setModifier, composer, columnModifier);
            TextAppearance titleStyle = TypeScale.title;
            long textPrimary = Palette.textPrimary;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            Object headingBlock = composer.rememberedValue();
            if (headingBlock == empty) {
                headingBlock = new SemanticsLambda((byte) 15);
                composer.updateRememberedValue(headingBlock);
            }
            TextViews.text("\u0631\u0627\u0647\u200c\u0627\u0646\u062f\u0627\u0632\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627\u06cc \u0686\u0634\u0645",
                    Semantics.semantics(fullWidth, false, (Function1) headingBlock), textPrimary, 0L, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 390, 12582912, 131064);
            TextAppearance bodyStyle = TypeScale.body;
            long textSecondary = Palette.textSecondary;
            TextViews.text("\u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0628\u0631\u0627\u06cc \u0647\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0632 \u0634\u0645\u0627 \u0627\u062c\u0627\u0632\u0647 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u062f. \u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627\u06cc \u062a\u0645\u0627\u0633\u060c \u0645\u062e\u0627\u0637\u0628\u0627\u0646 \u0648 \u06a9\u0646\u062a\u0631\u0644 \u0635\u0641\u062d\u0647 \u0628\u0631\u0627\u06cc \u0642\u0627\u0628\u0644\u06cc\u062a\u200c\u0647\u0627\u06cc \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u062e\u0648\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.",
                    null, textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 390, 12582912, 131066);
            List permissionList;
            Context screenContext;
            // The surface's content, PermissionListLambda, gets the list, the results and the
            // context. permissionList and screenContext are assigned inline here and reused by the
            // actions below.
            Surfaces.surface(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), ShapeSet.MEDIUM, Palette.surfaceColor, 0.0F,
                    Objects2.border(1.0F, Palette.borderColor),
                    ThemeTokens.rememberLambda(-2118019877,
                    new PermissionListLambda(permissionList = permissions, results, screenContext = context, (byte) 5),
                    composer), composer, 14156214, 56);
            // The request action is rebuilt when the launcher, the list or the context changes.
            boolean requestChanged = composer.changedInstance(launcher) | composer.changedInstance(permissionList)
                    | composer.changedInstance(screenContext);
            Object requestAction = composer.rememberedValue();
            if (requestChanged || requestAction == empty) {
                requestAction = new RequestPermissionsLambda(launcher, permissionList, screenContext, (byte) 7);
                composer.updateRememberedValue(requestAction);
            }
            AccessibleButton("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627",
                    (Function0) requestAction, null, false, null, null, composer, 6, 60);
            TextViews.text("\u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627\u06cc \u0648\u06cc\u0698\u0647 \u0631\u0627 \u062e\u0648\u062f\u062a\u0627\u0646 \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f:",
                    null, textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, TypeScale.label, composer, 390, 12582912,
                    131066);
            // The four ActionLauncher actions differ only in their byte tag. Each is remembered in
            // its own slot and rebuilt when the context changes.
            boolean accessibilityChanged = composer.changedInstance(screenContext);
            Object accessibilityAction = composer.rememberedValue();
            if (accessibilityChanged || accessibilityAction == empty) {
                accessibilityAction = new ActionLauncher(screenContext, (byte) 4);
                composer.updateRememberedValue(accessibilityAction);
            }
            Function0 openAccessibility = (Function0) accessibilityAction;
            Button secondary = Button.Secondary;
            AccessibleButton("\u062f\u0633\u062a\u0631\u0633\u200c\u067e\u0630\u06cc\u0631\u06cc\u061b \u06a9\u0646\u062a\u0631\u0644 \u0635\u0648\u062a\u06cc \u0635\u0641\u062d\u0647",
                    openAccessibility, null, false, secondary, null, composer, 24582, 44);
            boolean notificationsChanged = composer.changedInstance(screenContext);
            Object notificationsAction = composer.rememberedValue();
            if (notificationsChanged || notificationsAction == empty) {
                notificationsAction = new ActionLauncher(screenContext, (byte) 5);
                composer.updateRememberedValue(notificationsAction);
            }
            AccessibleButton("\u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u061b \u062e\u0648\u0627\u0646\u062f\u0646 \u0648 \u067e\u0627\u0633\u062e",
                    (Function0) notificationsAction, null, false, secondary, null, composer, 24582, 44);
            boolean assistantChanged = composer.changedInstance(screenContext);
            Object assistantAction = composer.rememberedValue();
            if (assistantChanged || assistantAction == empty) {
                assistantAction = new ActionLauncher(screenContext, (byte) 2);
                composer.updateRememberedValue(assistantAction);
            }
            AccessibleButton("\u0627\u0646\u062a\u062e\u0627\u0628 \u0686\u0634\u0645 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u062f\u0633\u062a\u06cc\u0627\u0631 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636",
                    (Function0) assistantAction, null, false, secondary, null, composer, 24582, 44);
            boolean appSettingsChanged = composer.changedInstance(screenContext);
            Object appSettingsAction = composer.rememberedValue();
            if (appSettingsChanged || appSettingsAction == empty) {
                appSettingsAction = new ActionLauncher(screenContext, (byte) 3);
                composer.updateRememberedValue(appSettingsAction);
            }
            AccessibleButton("\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0645\u062c\u0648\u0632\u0647\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647",
                    (Function0) appSettingsAction, null, false, Button.Quiet, null, composer, 24582, 44);
            TextAppearance captionStyle = TypeScale.caption;
            TextViews.text("\u0627\u06af\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0627\u06cc \u0631\u0627 \u0646\u062f\u0647\u06cc\u062f\u060c \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0639\u062f\u0627\u064b \u0627\u0632 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0641\u0639\u0627\u0644\u0634 \u06a9\u0646\u06cc\u062f. \u0648\u0631\u0648\u062f \u0628\u0627 \u067e\u06cc\u0627\u0645\u06a9 \u0646\u06cc\u0627\u0632\u06cc \u0628\u0647 \u0645\u062c\u0648\u0632 \u062e\u0648\u0627\u0646\u062f\u0646 \u0635\u0646\u062f\u0648\u0642 \u067e\u06cc\u0627\u0645\u06a9 \u0646\u062f\u0627\u0631\u062f.",
                    null, Palette.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 390, 12582912,
                    131066);
            // dirty << 3 & 0x70 moves onContinue's bits from 2/4 to 16/32, the position where
            // AccessibleButton reads onClick.
            AccessibleButton("\u0627\u062f\u0627\u0645\u0647 \u0648 \u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628",
                    onContinue, null, false, null, null, composer, dirty << 3 & 0x70 | 6, 60);
            // Closes the column node and then the box node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CaptureLambda(onContinue, changed, (byte) 12);
        }
    }

    /**
     * Card surface with a gradient outline, optionally clickable. In defaults, bit 2 gives the
     * MEDIUM shape, 4 makes highlighted false, 8 means no click handler, 0x10 makes enabled true
     * and 0x20 uses a newly remembered InteractionTracker. Without a click handler it draws a
     * plain surface; otherwise it draws a clickable surface that shares the tracker used for press
     * detection.
     */
    public static final void LoadingOverlay(Modifier modifier, Shape shape, boolean highlighted,
            Function0 onClick, boolean enabled, InteractionTracker interactions, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-992906962);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int shapeDefault = defaults & 2;
        Shape resolvedShape;
        if (shapeDefault != 0) {
            dirty |= 0x30;
            resolvedShape = shape;
        } else if ((changed & 0x30) == 0) {
            resolvedShape = shape;
            dirty |= composer.changed(shape) ? 32 : 16;
        } else {
            resolvedShape = shape;
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        int interactionsDefault = defaults & 0x20;
        InteractionTracker resolvedInteractions;
        if (interactionsDefault != 0) {
            dirty |= 0x30000;
            resolvedInteractions = interactions;
        } else if ((0x30000 & changed) == 0) {
            resolvedInteractions = interactions;
            dirty |= composer.changed(interactions) ? 131072 : 65536;
        } else {
            resolvedInteractions = interactions;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // Starts true and is cleared only when the check below runs; on later runs the remembered
        // result is used instead.
        boolean blurSupported = true;
        Function0 resolvedOnClick;
        // Defaults are applied only on this executing path; on the skip path the raw arguments go
        // to the restart lambda.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (shapeDefault != 0) {
                resolvedShape = ShapeSet.MEDIUM;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (onClickDefault != 0) {
                resolvedOnClick = null;
            } else {
                resolvedOnClick = onClick;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (interactionsDefault != 0) {
                Object trackerValue = composer.rememberedValue();
                if (trackerValue == empty) {
                    trackerValue = new InteractionTracker();
                    composer.updateRememberedValue(trackerValue);
                }
                resolvedInteractions = (InteractionTracker) trackerValue;
            }
            // dirty >> 15 & 0xe moves the interactions bits (65536/131072) down to 2/4, where
            // rememberBooleanState reads its tracker bits.
            RangeSource pressed = rememberBooleanState(resolvedInteractions, composer, dirty >> 15 & 0xe);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            boolean contextChanged = composer.changed(context);
            Object blurValue = composer.rememberedValue();
            // Blur support is worked out once per context and needs three things: API 31 or newer,
            // an ActivityManager, and a device that is not low-RAM. Example: an API 30 device
            // stops at the first test and stores false.
            if (contextChanged || blurValue == empty) {
                ActivityManager activityManager;
                if (Build.VERSION.SDK_INT < 31
                        || (activityManager = context.getSystemService(ActivityManager.class)) == null
                        || activityManager.isLowRamDevice()) {
                    blurSupported = false;
                }
                blurValue = blurSupported;
                composer.updateRememberedValue(blurValue);
            }
            boolean useBlur = (Boolean) blurValue;
            OutlineStroke stroke;
            // While pressed, the outline is a 2-wide transparent border that hides the gradient.
            // Otherwise it is a 1-wide gradient outline whose three color stops depend on
            // highlighted.
            if ((Boolean) pressed.getValue()) {
                stroke = Objects2.border(2.0F, ColorValue.TRANSPARENT);
            } else {
                int themeIndex = Palette.themeIndex;
                GradientBrush brush;
                if (highlighted) {
                    ColorValue[] stops = new ColorValue[3];
                    long first = ComposeSupport.colorFromLong(4291092479L);
                    stops[0] = new ColorValue(first);
                    long second = ComposeSupport.colorFromLong(4285045759L);
                    stops[1] = new ColorValue(second);
                    long third = ComposeSupport.colorFromLong(4289367807L);
                    stops[2] = new ColorValue(third);
                    List colors = ListUtils.listOf(stops);
                    brush = new GradientBrush(colors, null, 0L, 9187343241974906880L);
                } else {
                    ColorValue[] stops = new ColorValue[3];
                    long first = ComposeSupport.colorFromLong(2157496831L);
                    stops[0] = new ColorValue(first);
                    long second = ComposeSupport.colorFromInt(810378632);
                    stops[1] = new ColorValue(second);
                    long third = ComposeSupport.colorFromInt(1617647030);
                    stops[2] = new ColorValue(third);
                    List colors = ListUtils.listOf(stops);
                    brush = new GradientBrush(colors, null, 0L, 9187343241974906880L);
                }
                stroke = new OutlineStroke(1.0F, brush);
            }
            // The card content is remembered with a fixed key and receives useBlur and the
            // caller's content.
            ComposableLambdaImpl cardContent = ThemeTokens.rememberLambda(-547194350, new CardContentLambda(useBlur, content), composer);
            if (resolvedOnClick == null) {
                composer.startReplaceGroup(-250261428);
                Surfaces.surface(modifier, resolvedShape, Palette.cardColor, 6.0F, stroke, cardContent, composer,
                        dirty & 0x70 | (dirty & 0xe | 0xc30180), 24);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-250101220);
                // dirty >> 9 & 0xe moves onClick's bits (1024/2048) down to 2/4 for the clickable
                // surface's first parameter; the other shifts move the remaining parameters the
                // same way.
                Surfaces.clickableSurface(resolvedOnClick, modifier, enabled, resolvedShape, Palette.cardColor, 0L, 6.0F,
                        stroke, resolvedInteractions, cardContent, composer,
                        dirty >> 9 & 0xe | 0xc06000 | dirty << 3 & 0x70 | dirty >> 6 & 0x380 | dirty << 6 & 0x1c00
                        | dirty << 12 & 0x70000000, 96);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            // On skip the raw onClick is kept, because the default of null is applied only on the
            // executing path.
            resolvedOnClick = onClick;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OverlayRestartLambda(modifier, resolvedShape, highlighted, resolvedOnClick, enabled,
                    resolvedInteractions, content, changed, defaults);
        }
    }

    /**
     * Provides a saveable-state registry to content that is backed by a holder surviving
     * saved-state restore and linked to the parent registry read from the same local.
     */
    public static final void ViewModelHost(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-709502251);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ProvidableLocal registryLocal = SaveableLocals.localRegistry;
            SaveableRegistry parentRegistry = (SaveableRegistry) composer.consume(registryLocal);
            composer.startReplaceGroup(1967007413);
            Object[] noKeys = new Object[0];
            Object factoryValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (factoryValue == empty) {
                factoryValue = new HolderFactoryLambda((byte) 3);
                composer.updateRememberedValue(factoryValue);
            }
            Function0 holderFactory = (Function0) factoryValue;
            // The holder comes from rememberSaveable with no keys and SaveableHolder.SAVER. Its
            // parentRegistry is refreshed from the current registry local on every run.
            SaveableHolder holder = (SaveableHolder) Saveables.rememberSaveable(noKeys, SaveableHolder.SAVER,
                    holderFactory, composer, 384);
            holder.parentRegistry = (SaveableRegistry) composer.consume(registryLocal);
            composer.endGroup(false);
            // The state wrapper is keyed on the parent registry, so a different parent creates a
            // new wrapper. IndexedLambda and ObserverLambda form its saver, and DualCaptureLambda
            // builds its first value from the registry and the holder.
            Object[] registryKeys = {parentRegistry};
            IndexedLambda save = new IndexedLambda((byte) 23);
            ObserverLambda restore = new ObserverLambda(parentRegistry, holder, (byte) 26);
            LambdaPair saver = new LambdaPair(save, restore, (byte) 13);
            boolean registryChanged = composer.changedInstance(parentRegistry) | composer.changedInstance(holder);
            Object initValue = composer.rememberedValue();
            if (registryChanged || initValue == empty) {
                initValue = new DualCaptureLambda(parentRegistry, holder, (byte) 27);
                composer.updateRememberedValue(initValue);
            }
            SaveableStateWrapper stateHolder = (SaveableStateWrapper) Saveables.rememberSaveable(registryKeys, saver,
                    (Function0) initValue, composer, 0);
            // Content runs with the wrapper provided as the registry local, so a read of that
            // local inside content gets the wrapper instead of the parent.
            CompositionTools.provideLocals(registryLocal.provides(stateHolder),
                    ThemeTokens.rememberLambda(-412824043, new HostContentLambda(content, stateHolder, (byte) 16), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps content and changed; the registry is read again from the
            // local on each run.
            scope.block = new HostRestartLambda(content, changed, (byte) 1);
        }
    }

    /**
     * Kotlin read-only maps carry KMappedMarker without KMutableMap and are rejected even though
     * they implement java.util.Map; any other object is cast directly. A null argument passes the
     * cast and is returned as null.
     */
    public static Map asMutableMap(Object o) {
        if (o instanceof KMappedMarker && !(o instanceof KMutableMap)) {
            throwClassCast(o, "kotlin.collections.MutableMap");
            // throwClassCast always throws, so throw null never runs; it only marks the branch as
            // ending for Java's flow analysis.
            throw null;
        }
        try {
            return (Map) o;
        } catch (ClassCastException e) {
            // A failed cast keeps its type: it goes through sanitizeStackTrace with this class's
            // name and is rethrown.
            Objects2.sanitizeStackTrace(e, ComposeUtils.class.getName());
            throw e;
        }
    }

    public static void checkFunctionArity(int arity, Object o) {
        // null is accepted for any arity. A non-null object must pass isFunctionOfArity, or a
        // ClassCastException naming the expected interface is thrown, for example
        // kotlin.jvm.functions.Function2 for arity 2.
        if (o != null && !isFunctionOfArity(arity, o)) {
            throwClassCast(o, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * Binary search over the first size entries, which must be sorted ascending. It returns the
     * index of a match, or ~insertionPoint when there is none. Example: values 2, 5, 9 and value
     * 6: mid 1 holds 5, so low becomes 2; mid 2 holds 9, so high becomes 1; the loop ends and ~2 =
     * -3 is returned. With duplicates, any matching index may come back, and size 0 returns -1.
     */
    public static final int binarySearchLongs(int size, long value, long[] values) {
        values.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // + binds before >>>, so this is (low + high) >>> 1, and the unsigned shift keeps the
            // midpoint right even if the sum overflows int.
            int mid = low + high >>> 1;
            long midValue = values[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Same search for int arrays, with the array first and the value last; indexOf depends on its
     * ~insertion-point result for misses.
     */
    public static final int binarySearchInts(int[] values, int size, int value) {
        values.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            int midValue = values[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Returns a remembered state that starts false and is kept across runs. PressObserverBlock
     * receives both the tracker and the state and is passed to launchedEffect along with the
     * tracker. A new tracker rebuilds the block.
     */
    public static final LiveState rememberBooleanState(InteractionTracker tracker, Composer composer, int changed) {
        Object stateValue = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (stateValue == empty) {
            stateValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(stateValue);
        }
        LiveState state = (LiveState) stateValue;
        // Decides whether to rebuild the block. It is true when the tracker's bits say changed
        // (4), or when they are not marked settled and composer.changed reports a change. Example:
        // bits 2 give 2 ^ 6 = 4, which is not above 4, and 2 & 6 is not 4, so nothing is rebuilt;
        // bits 0 give 6, so the composer is asked.
        int trackerChanged = (changed & 0xe ^ 6) > 4 && composer.changed(tracker) || (changed & 6) == 4 ? 1 : 0;
        Object observeBlock = composer.rememberedValue();
        if (trackerChanged != 0 || observeBlock == empty) {
            observeBlock = new PressObserverBlock(tracker, state, null, (byte) 0);
            composer.updateRememberedValue(observeBlock);
        }
        ComposeSupport.launchedEffect((Function2) observeBlock, composer, tracker);
        return state;
    }

    /**
     * Widths sit in the high 32 bits and heights in the low. Returns the smaller of the two
     * dst/src ratios, the uniform scale that fits src inside dst. Example: src 200x100 and dst
     * 100x80 give min(0.5, 0.8) = 0.5. A zero source dimension gives Infinity or NaN, and Math.min
     * returns NaN if either ratio is NaN.
     */
    public static final float minScale(long srcSize, long dstSize) {
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    /**
     * All four edges are inclusive: with left 0 and right 10, x = 10 counts as inside. A NaN
     * coordinate fails every comparison and gives false.
     */
    public static final boolean contains(Bounds bounds, float x, float y) {
        float left = bounds.left;
        if (x <= bounds.right && left <= x) {
            float top = bounds.top;
            if (y <= bounds.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies in 8192-byte chunks until read returns -1 and returns the total byte count; a read of
     * 0 bytes just loops again. The caller keeps ownership of both streams, which are neither
     * closed nor flushed here. Any exception, including IOException, is rethrown unchanged through
     * sneakyThrow without being declared.
     */
    public static final long copyTo(InputStream input, OutputStream output) {
        try {
            byte[] buffer = new byte[8192];
            int read = input.read(buffer);
            long total = 0L;
            for (; read >= 0; read = input.read(buffer)) {
                output.write(buffer, 0, read);
                total += (long) read;
            }
            return total;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Cube root from a bit-level first guess refined by two Newton steps.
    public static final float cbrt(float value) {
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        // Each step is e - (e - v/e²)/3, Newton's update for e³ = v. Example: for v = 8, a guess
        // of 2.1 becomes about 2.005 after one step.
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Looks up the platform's emoji consistency set by reflection, so this also runs where that
     * class is absent; a missing class or method, or any other failure, is caught and gives the
     * empty set. A null result, or any element that is not an int[], also gives
     * Collections.EMPTY_SET. Otherwise the platform's set is returned as it is.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // Walks every element; the first element that is not an int[] ends the loop and falls
            // through to the empty set.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.EMPTY_SET;
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Returns the layoutId when the measurable's parent data is a LayoutIdData, and null for any
     * other or missing parent data.
     */
    public static final Object layoutIdOf(MeasurableItem measurable) {
        Object parentData = measurable.parentData();
        LayoutIdData data;
        if (parentData instanceof LayoutIdData) {
            data = (LayoutIdData) parentData;
        } else {
            data = null;
        }
        if (data != null) {
            return data.layoutId;
        }
        return null;
    }

    /**
     * For opposite-facing, 360 is added before the modulo so the difference stays non-negative,
     * which holds when both inputs are in 0..359. Example: source 90 and destination 270 give (90
     * - 270 + 360) % 360 = 180 when opposite-facing, and (90 + 270) % 360 = 0 otherwise.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees,
            boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        // The debug message is built only when this tag is loggable at level 2, so the string
        // building is skipped otherwise.
        if (CompositionTools.isLoggable("CameraOrientationUtil", 2)) {
            CompositionTools.logDebug("CameraOrientationUtil",
                    NodeHelpers.startMessage("getRelativeImageRotation: destRotationDegrees=", destRotationDegrees,
                    ", sourceRotationDegrees=", sourceRotationDegrees, ", isOppositeFacing=").append(isOppositeFacing)
                    .append(", result=").append(result).toString());
        }
        return result;
    }

    /**
     * Display.getRoundedCorner needs API 31, so older versions, and displays with no corner at
     * that position, return null. The corner's reported position is checked to be one of 0 to 3
     * and kept as it is; any other value goes to failArgument and null.
     */
    public static CornerInfo getRoundedCorner(Display display, int position) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(position);
            if (roundedCorner != null) {
                int cornerPosition = roundedCorner.getPosition();
                int corner;
                if (cornerPosition != 0) {
                    corner = 1;
                    if (cornerPosition != 1) {
                        corner = 2;
                        if (cornerPosition != 2) {
                            corner = 3;
                            if (cornerPosition != 3) {
                                Preconditions.failArgument(StringConcat.concatInt("Invalid position: ", cornerPosition));
                                return null;
                            }
                        }
                    }
                } else {
                    corner = 0;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new CornerInfo(corner, radius, center);
            }
        }
        return null;
    }

    /**
     * Finds key in parallel arrays of sorted hashes and keys. The binary search lands on some
     * entry with the hash, and the exact key is then sought forward and backward through the run
     * of equal hashes. A miss returns ~end, where end is one past the run, so an insert there
     * keeps the hashes sorted. Example: hashes 3, 7, 7, 9 and an absent key with hash 7: the
     * search lands on 1, the forward scan checks 2 and stops at 3, the backward scan stops at 0,
     * and ~3 = -4 is returned.
     */
    public static final int indexOf(HashedArray array, Object key, int hash) {
        int size = array.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            // An index past the arrays here means size and the arrays no longer agree, which is
            // reported as ConcurrentModificationException.
            index = binarySearchInts(array.hashes, size, hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // A negative search result is already ~insertionPoint for a hash that is absent and is
        // returned as it is.
        if (index < 0 || Objects2.areEqual(key, array.keys[index])) {
            return index;
        }
        int end;
        for (end = index + 1; end < size && array.hashes[end] == hash; end++) {
            if (Objects2.areEqual(key, array.keys[end])) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && array.hashes[index] == hash; index--) {
            if (Objects2.areEqual(key, array.keys[index])) {
                return index;
            }
        }
        return ~end;
    }

    public static boolean isFunctionOfArity(int arity, Object o) {
        // FunctionBase objects report their own arity. Otherwise the first FunctionN interface
        // that matches, tested from 0 up to 21, gives the arity. Objects that are not
        // kotlin.Function return false, and a Function that matches no FunctionN counts as -1.
        return o instanceof Function && (o instanceof FunctionBase ? ((FunctionBase) o).getArity()
                : o instanceof Function0 ? 0
                : o instanceof Function1 ? 1
                : o instanceof Function2 ? 2
                : o instanceof Function3 ? 3
                : o instanceof Function4 ? 4
                : o instanceof Function5 ? 5
                : o instanceof Function6 ? 6
                : o instanceof Function7 ? 7
                : o instanceof Function8 ? 8
                : o instanceof Function9 ? 9
                : o instanceof Function10 ? 10
                : o instanceof Function11 ? 11
                : o instanceof Function12 ? 12
                : o instanceof Function13 ? 13
                : o instanceof Function14 ? 14
                : o instanceof Function15 ? 15
                : o instanceof Function16 ? 16
                : o instanceof Function17 ? 17
                : o instanceof Function18 ? 18
                : o instanceof Function19 ? 19
                : o instanceof Function20 ? 20
                : o instanceof Function21 ? 21 : -1)
                == arity;
    }

    public static final Modifier layoutId(Modifier modifier, Object id) {
        // The element is appended, so elements already in modifier come before it in the chain.
        return modifier.then(new LayoutIdElement(id));
    }

    /**
     * When bit 8 of flags is set, one is taken off the length first, and the padding must then fit
     * in what remains. Example: length 10, flags 8, padding 3 gives 9 - 3 = 6, while padding 10
     * exceeds 9 and goes to Preconditions.ioFailure with both numbers in the message. 0 is
     * returned only if that call returns.
     */
    public static int lengthWithoutPadding(int length, int flags, int padding) {
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        Preconditions.ioFailure(NodeHelpers.joinInts(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    /**
     * T is erased at runtime, so the cast checks nothing and the original throwable, checked or
     * not, is thrown without a throws clause at the call site. The RuntimeException return type
     * only lets callers write throw sneakyThrow(x), so flow analysis sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** ComposedModifierKt.materializeModifier as QuestionListContent calls it. */
    public static final UiModifier materialize(Composer composer, UiModifier modifier) {
        return UiHelpers.materializeModifier(composer, modifier);
    }

    /** A boolean state's value. */
    public static final boolean booleanValue(LiveState state) {
        // Unboxing throws NullPointerException if the state holds null, and the cast throws
        // ClassCastException if it holds a non-Boolean.
        return (Boolean) state.getValue();
    }

    /** LoadingOverlay as the camera and settings screens call it: their modifier and content block. */
    public static void LoadingOverlay(UiModifier modifier, Shape shape, boolean highlighted, Function0 onClick, boolean enabled,
            InteractionTracker interactions, ComposableBlock content, Composer composer, int changed, int defaults) {
        // Casts the modifier and content and forwards the rest; a content block that is not a
        // ComposableLambdaImpl fails with ClassCastException.
        LoadingOverlay((Modifier) modifier, shape, highlighted, onClick, enabled, interactions, (ComposableLambdaImpl) content,
                composer, changed, defaults);
    }
}
