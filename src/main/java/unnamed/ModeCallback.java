package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

/**
 * A bound reference to a no-argument method of its receiver (the foreground service's
 * syncEnvironment, the settings holder's prepareClient and currentSpec, ...): every call name the
 * callers use runs that method and returns what it returns. Kinds 12 to 15 are the layout node
 * setters (modifier, composition locals, measure policy, composite key hash) the screens pass to
 * the composer.
 */
public final class ModeCallback implements Function0<Object>, NodeSetter {
    public final byte kind;
    public final Object receiver;
    public final String name;

    public ModeCallback(int kind) {
        this((byte) kind, null, "set");
    }

    public ModeCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this(kind, receiver, name);
    }

    private ModeCallback(byte kind, Object receiver, String name) {
        this.kind = kind;
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object invoke() {
        try {
            Method method = receiver.getClass().getMethod(name);
            return method.invoke(receiver);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object node, Object value) {
        switch (kind) {
            case 12:
                return SharedKeys.setModifier.invoke(node, value);
            case 13:
                return SharedKeys.setCompositionLocalMap.invoke(node, value);
            case 14:
                return SharedKeys.setMeasurePolicy.invoke(node, value);
            default:
                return SharedKeys.setCompositeKeyHash.invoke(node, value);
        }
    }

    public void apply() {
        invoke();
    }

    public void notifyChanged() {
        invoke();
    }

    public void prepare() {
        invoke();
    }

    public void beforeTurn() {
        invoke();
    }

    public Object current() {
        return invoke();
    }
}
