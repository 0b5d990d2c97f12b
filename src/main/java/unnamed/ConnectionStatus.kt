package unnamed

/** State of the live connection: its phase and the message shown with it. */
data class ConnectionStatus(@JvmField val phase: ConnectionState = ConnectionState.Stopped, @JvmField val message: String = "")
