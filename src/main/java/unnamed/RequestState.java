/*
 * Plain mutable holder of eight fields with no behavior; callers read and write them directly.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class RequestState {
    public h72 listener;
    public boolean active;
    public boolean visible;
    public Function2 handler;
    public boolean dirty;
    public nb0 source;
    public Object value;
    public j62 state;
}
