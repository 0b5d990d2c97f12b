package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The camera options unpacker's matcher (kind 0): copies each capture-request option of the use
 * case's options into the bundle the holder keeps, and goes on to the next.
 */
public final class OptionConsumer implements Function1<Object, Object> {
    private final TypedHolder holder;
    private final ConfigOptions options;
    private final byte kind;

    public OptionConsumer(TypedHolder holder, ConfigOptions options, byte kind) {
        this.holder = holder;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        OptionKey option = (OptionKey) key;
        if (option.id.startsWith(OptionAction.CAPTURE_REQUEST_PREFIX)) {
            ((MutableOptions) holder.value).insertOption(option, options.retrieveOption(option));
        }
        return Boolean.TRUE;
    }
}
