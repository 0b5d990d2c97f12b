// Stand-in for the SafeParcelable request a Play-services client sends as AIDL transaction 2.
package unnamed;

public abstract class ServiceRequest extends SafeParcelableBase {
}
