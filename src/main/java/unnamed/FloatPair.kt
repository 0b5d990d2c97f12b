package unnamed

/** A point (x, y) of a curve's control points. */
data class FloatPair(val x: Float, val y: Float)
