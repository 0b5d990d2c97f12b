// Stand-in for androidx.fragment.app.FragmentManager's activity-result side (androidx.fragment is not
// served): the launches waiting for their result, first in first out, and the store that finds the
// fragment that launched one by its key.
package unnamed;

import android.content.Intent;
import java.util.ArrayDeque;

public interface FragmentRegistry {
    ArrayDeque<LaunchedFragment> getLaunchedFragments();

    Store getFragmentStore();

    /** FragmentManager.LaunchedFragmentInfo: who launched, with which request code. */
    final class LaunchedFragment {
        public final String fragmentKey;
        public final int requestCode;

        public LaunchedFragment(String fragmentKey, int requestCode) {
            this.fragmentKey = fragmentKey;
            this.requestCode = requestCode;
        }
    }

    /** FragmentStore.findFragmentByWho. */
    interface Store {
        ResultTarget findFragment(String key);
    }

    /** Fragment.onActivityResult. */
    interface ResultTarget {
        void deliverResult(int requestCode, int resultCode, Intent data);
    }
}
