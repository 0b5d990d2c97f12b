package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * The overlay the render loop draws: requests arrive on [requests] and each is rendered onto
 * [surface] with a corner radius and stroke width in pixels; [drawJob] is the running loop.
 */
class OverlayRenderer(val density: Density, var surface: Any?) {
    val requests = Channel<Any?>(Channel.UNLIMITED)
    var drawJob: Job? = null
    var lastRequest: Any? = null

    /** Drawing is a plain stand-in: the request is kept as the one last rendered. */
    fun render(surface: Any?, request: Any?, radius: Float, stroke: Float) {
        lastRequest = request
    }
}
