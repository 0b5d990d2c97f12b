package unnamed

/** State of the live connection: its phase and the message shown with it. */
data class ConnectionStatus(@JvmField val phase: ConnectionState = ConnectionState.Stopped, @JvmField val message: String = "") {
    /** The phase under the name the main screen reads it by. */
    @JvmField val status: ConnectionState = phase

    companion object {
        // The phases the main screen compares status with, under the names it uses.
        @JvmField val Connecting = ConnectionState.Connecting
        @JvmField val Ready = ConnectionState.Ready
        @JvmField val Reconnecting = ConnectionState.Reconnecting
        @JvmField val Failed = ConnectionState.Failed
    }
}
