/*
 * Holds one shared ie1 instance, created with byte 1 when the class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class zk3 {
    public static final ie1 a = new ie1((byte) 1);

    static {
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
