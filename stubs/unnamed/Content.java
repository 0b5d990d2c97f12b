// Stand-in for a @Composable content lambda (kotlin.jvm.functions.Function2 of Composer and changed flags).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Content extends Function2<Composer, Integer, Object> {
}
