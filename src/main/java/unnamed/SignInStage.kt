package unnamed

/** The step a Google sign-in is at, in order. */
enum class SignInStage {
    CHALLENGE,
    CREDENTIAL,
    TOKEN,
    VERIFY,
    STORAGE,
}
