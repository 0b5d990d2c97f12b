package unnamed

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity

/**
 * androidx.fragment.app.FragmentManager as its lifecycle-callbacks dispatcher (ResolverDeps type 25)
 * reads it: the host and its activity, the parent fragment, and the dispatcher itself.
 */
class FragmentManagerCore(@JvmField val host: Host) {
    /** FragmentHostCallback: the activity the fragments live in. */
    class Host(@JvmField val activity: SignInHubActivity?)

    /** A Fragment as the dispatcher reads it: the manager it was added to. */
    class Fragment(private val manager: FragmentManagerCore) {
        fun parentManager(): FragmentManagerCore = manager
    }

    /** The fragment whose children this manager holds; null for an activity's own manager. */
    @JvmField
    var parent: Fragment? = null

    /** FragmentLifecycleCallbacksDispatcher. */
    @JvmField
    val lifecycleDispatcher: ResolverDeps = ResolverDeps(this)
}
