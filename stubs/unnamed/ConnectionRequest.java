// Stand-in for the SafeParcelable request a Play-services client sends as AIDL transaction 3.
package unnamed;

public abstract class ConnectionRequest extends SafeParcelableBase {
}
