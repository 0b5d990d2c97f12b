/*
 * Exposes one static, insertion-ordered map shared across the program.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class SessionStore {
   public static final LinkedHashMap entries = new LinkedHashMap<>();
}
