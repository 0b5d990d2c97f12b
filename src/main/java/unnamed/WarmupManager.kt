package unnamed

import kotlinx.coroutines.CoroutineScope

/** The MiniMax speech pipeline's manager: warmed up like the native backend when it is the route. */
class WarmupManager(scope: CoroutineScope, warmUp: suspend () -> Unit) : NativeSpeechManager(scope, warmUp)
