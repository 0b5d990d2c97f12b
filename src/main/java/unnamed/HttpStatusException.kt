package unnamed

import java.io.IOException

/** A server answer with an error status; the message is the server's "detail" or a fixed text. */
class HttpStatusException(message: String, @JvmField val status: Int) : IOException(message)
