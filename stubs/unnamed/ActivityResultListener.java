// Stand-in for androidx.activity.result.ActivityResultCallback (androidx.activity is not served): told
// the result of a launched activity.
package unnamed;

public interface ActivityResultListener {
    void onActivityResult(Object result);
}
