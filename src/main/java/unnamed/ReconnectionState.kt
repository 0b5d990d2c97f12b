package unnamed

/** A fresh reconnection backoff of a live socket session. */
class ReconnectionState
