package unnamed

/** Why a Google sign-in failed; the code is what the log reports. */
enum class SignInError(val code: String) {
    CONFIGURATION("G_CONFIGURATION"),
    CREDENTIAL("G_CREDENTIAL"),
    NETWORK("G_NETWORK"),
    PROVIDER("G_PROVIDER"),
    SERVER("G_SERVER"),
    STORAGE("G_STORAGE"),
    TOKEN("G_TOKEN"),
}
