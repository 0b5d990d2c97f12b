package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/** Kind 16: a wake phrase as a regex literal (kotlin.text.Regex.escape), for stripLeadingFillers' pattern. */
public final class RegexEscaper implements Function1<Object, Object> {
    public final byte kind;

    public RegexEscaper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object phrase) {
        return Regex.Companion.escape((String) phrase);
    }
}
