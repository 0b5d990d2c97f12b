package unnamed

/** Checks of the Google sign-in: the server's client id, and the error a credential exception means. */
object AuthUtils {
    private val CLIENT_ID = Regex("[0-9]+-[0-9a-z]+\\.apps\\.googleusercontent\\.com")

    @JvmStatic
    fun isValidClientId(clientId: String): Boolean = CLIENT_ID.matches(clientId)

    /** Maps a Credential Manager exception (by its class name, message and type) to a sign-in error. */
    @JvmStatic
    fun credentialErrorCode(exceptionName: String, message: String?, type: Any?): SignInError {
        val kind = (exceptionName + " " + (type ?: "")).lowercase()
        return when {
            "configuration" in kind || "unsupported" in kind -> SignInError.PROVIDER
            "interrupted" in kind -> SignInError.NETWORK
            message != null && "network" in message.lowercase() -> SignInError.NETWORK
            else -> SignInError.CREDENTIAL
        }
    }
}
