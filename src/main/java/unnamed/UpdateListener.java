/*
 * A Function0 that is also notified of each UpdateEvent through onUpdate.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public interface UpdateListener extends Function0 {

    void onUpdate(UpdateEvent event);
}
