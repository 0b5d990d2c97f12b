package unnamed

/** Type of ComposeUtils.sharedHolder, which no code reads. */
class SharedHolder

/** Value of LorrotecComposeUtils.sharedState, which no code reads. */
class SharedState
