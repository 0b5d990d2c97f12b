// Stand-in for androidx.lifecycle.Observer under its obfuscated name (lifecycle-livedata is served
// only as an AAR): receives a LiveData's values.
package unnamed;

public interface kn1 {
    void onChanged(Object value);
}
