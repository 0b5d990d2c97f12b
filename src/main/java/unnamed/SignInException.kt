package unnamed

/** A failed Google sign-in; the message is the error's code. */
class SignInException(val error: SignInError) : Exception(error.code)
