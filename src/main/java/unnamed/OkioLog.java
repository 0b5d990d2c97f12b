/*
 * Holds one shared JDK logger registered under the okio.Okio name.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioLog {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
