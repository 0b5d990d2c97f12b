package unnamed

import kotlin.coroutines.Continuation

/** The MiniMax pipeline's warm-up job. */
class WarmupJob(manager: WarmupManager, completion: Continuation<*>?, kind: Byte) : NativeSpeechJob(manager, completion, kind)
