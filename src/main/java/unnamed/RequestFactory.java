/*
 * Single-method interface that produces a q30 from a jy, a Map and an x30.
 */
package unnamed;

import java.util.Map;

public interface RequestFactory {
    q30 create(jy jy, Map map, x30 x30);
}
