// Stand-in for androidx.compose.ui.graphics.vector.PathNode (the commands of a vector path, under
// the names the app's path parser uses) and PathParserKt.toPath (PathUtils.parse).
package unnamed

public abstract class PathCommand {
    public companion object {
        @JvmField
        public val CLOSE: PathCommand = Close
    }

    public object Close : PathCommand()
}

public data class MoveToCommand(val x: Float, val y: Float) : PathCommand()
public data class RelativeMoveToCommand(val dx: Float, val dy: Float) : PathCommand()
public data class LineToCommand(val x: Float, val y: Float) : PathCommand()
public data class RelativeLineToCommand(val dx: Float, val dy: Float) : PathCommand()
public data class HorizontalToCommand(val x: Float) : PathCommand()
public data class RelativeHorizontalToCommand(val dx: Float) : PathCommand()
public data class VerticalToCommand(val y: Float) : PathCommand()
public data class RelativeVerticalToCommand(val dy: Float) : PathCommand()
public data class CurveToCommand(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathCommand()
public data class RelativeCurveToCommand(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathCommand()
public data class ReflectiveCurveToCommand(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathCommand()
public data class RelativeReflectiveCurveToCommand(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathCommand()
public data class QuadToCommand(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathCommand()
public data class RelativeQuadToCommand(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathCommand()
public data class ReflectiveQuadToCommand(val x: Float, val y: Float) : PathCommand()
public data class RelativeReflectiveQuadToCommand(val dx: Float, val dy: Float) : PathCommand()
public data class ArcToCommand(
    val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
    val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartX: Float, val arcStartY: Float,
) : PathCommand()
public data class RelativeArcToCommand(
    val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
    val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartDx: Float, val arcStartDy: Float,
) : PathCommand()

public object PathUtils {
    /** Replays the commands onto target (reset first); arcs are drawn as straight segments. */
    @JvmStatic
    public fun parse(pathData: List<*>, target: Path2): Path2 {
        target.reset()
        var x = 0f; var y = 0f; var startX = 0f; var startY = 0f
        var ctrlX = 0f; var ctrlY = 0f
        var previous: Any? = null
        for (node in pathData) {
            val cubic = previous is CurveToCommand || previous is RelativeCurveToCommand ||
                previous is ReflectiveCurveToCommand || previous is RelativeReflectiveCurveToCommand
            val quad = previous is QuadToCommand || previous is RelativeQuadToCommand ||
                previous is ReflectiveQuadToCommand || previous is RelativeReflectiveQuadToCommand
            val rx = if (cubic || quad) 2 * x - ctrlX else x
            val ry = if (cubic || quad) 2 * y - ctrlY else y
            // Compose's toPath draws each arc along its ellipse; here an arc's radii, rotation and
            // both flags are ignored, and only its end point is reached.
            when (node) {
                is PathCommand.Close -> { target.close(); x = startX; y = startY }
                is MoveToCommand -> { x = node.x; y = node.y; startX = x; startY = y; target.moveTo(x, y) }
                is RelativeMoveToCommand -> { x += node.dx; y += node.dy; startX = x; startY = y; target.moveTo(x, y) }
                is LineToCommand -> { x = node.x; y = node.y; target.lineTo(x, y) }
                is RelativeLineToCommand -> { x += node.dx; y += node.dy; target.lineTo(x, y) }
                is HorizontalToCommand -> { x = node.x; target.lineTo(x, y) }
                is RelativeHorizontalToCommand -> { x += node.dx; target.lineTo(x, y) }
                is VerticalToCommand -> { y = node.y; target.lineTo(x, y) }
                is RelativeVerticalToCommand -> { y += node.dy; target.lineTo(x, y) }
                is CurveToCommand -> {
                    target.cubicTo(node.x1, node.y1, node.x2, node.y2, node.x3, node.y3)
                    ctrlX = node.x2; ctrlY = node.y2; x = node.x3; y = node.y3
                }
                is RelativeCurveToCommand -> {
                    target.cubicTo(x + node.dx1, y + node.dy1, x + node.dx2, y + node.dy2, x + node.dx3, y + node.dy3)
                    ctrlX = x + node.dx2; ctrlY = y + node.dy2; x += node.dx3; y += node.dy3
                }
                is ReflectiveCurveToCommand -> {
                    target.cubicTo(if (cubic) rx else x, if (cubic) ry else y, node.x1, node.y1, node.x2, node.y2)
                    ctrlX = node.x1; ctrlY = node.y1; x = node.x2; y = node.y2
                }
                is RelativeReflectiveCurveToCommand -> {
                    target.cubicTo(if (cubic) rx else x, if (cubic) ry else y, x + node.dx1, y + node.dy1, x + node.dx2, y + node.dy2)
                    ctrlX = x + node.dx1; ctrlY = y + node.dy1; x += node.dx2; y += node.dy2
                }
                is QuadToCommand -> {
                    target.quadraticTo(node.x1, node.y1, node.x2, node.y2)
                    ctrlX = node.x1; ctrlY = node.y1; x = node.x2; y = node.y2
                }
                is RelativeQuadToCommand -> {
                    target.quadraticTo(x + node.dx1, y + node.dy1, x + node.dx2, y + node.dy2)
                    ctrlX = x + node.dx1; ctrlY = y + node.dy1; x += node.dx2; y += node.dy2
                }
                is ReflectiveQuadToCommand -> {
                    ctrlX = if (quad) rx else x; ctrlY = if (quad) ry else y
                    target.quadraticTo(ctrlX, ctrlY, node.x, node.y); x = node.x; y = node.y
                }
                is RelativeReflectiveQuadToCommand -> {
                    ctrlX = if (quad) rx else x; ctrlY = if (quad) ry else y
                    target.quadraticTo(ctrlX, ctrlY, x + node.dx, y + node.dy); x += node.dx; y += node.dy
                }
                is ArcToCommand -> { x = node.arcStartX; y = node.arcStartY; target.lineTo(x, y) }
                is RelativeArcToCommand -> { x += node.arcStartDx; y += node.arcStartDy; target.lineTo(x, y) }
            }
            previous = node
        }
        return target
    }
}
