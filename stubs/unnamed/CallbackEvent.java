// Stand-in for androidx.activity.BackEventCompat as CloseableRegistry's back-callback hooks take it
// (no members called).
package unnamed;

public class CallbackEvent {
}
