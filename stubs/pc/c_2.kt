// Stands for androidx.compose.ui.graphics.vector.PathBuilder (R8 short name pc.c_2) with its R8 member names, and the readable names some icon code gives the same members (format.IconPathBuilder).
package pc

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** A path builder; the constructor's argument is the lowered default mask, which leaves nothing to set. */
class c_2(@Suppress("UNUSED_PARAMETER") mask: Int = 0) {
    private val builder = PathBuilder()

    /** The path's nodes (PathBuilder.nodes). */
    val c: List<PathNode> get() = builder.nodes
    val nodes: List<PathNode> get() = builder.nodes

    fun c() { builder.close() }
    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun f(x: Float) { builder.horizontalLineTo(x) }
    fun g(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun h(x: Float, y: Float) { builder.lineTo(x, y) }
    fun i(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun j(x: Float, y: Float) { builder.moveTo(x, y) }
    fun k(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun n(y: Float) { builder.verticalLineTo(y) }
    fun o(dy: Float) { builder.verticalLineToRelative(dy) }

    // The readable names (format.IconPathBuilder)
    fun closePath() = c()
    fun moveTo(x: Float, y: Float) = j(x, y)
    fun lineTo(x: Float, y: Float) = h(x, y)
    fun relativeMoveTo(dx: Float, dy: Float) = i(dx, dy)
    fun addRelativeCubic(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = d(x1, y1, x2, y2, x3, y3)
    fun addCubicCurve(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = e(dx1, dy1, dx2, dy2, dx3, dy3)
    fun addHorizontalLine(x: Float) = f(x)
    fun addVerticalLine(dx: Float) = g(dx)
    fun addQuadCurve(x1: Float, y1: Float, x2: Float, y2: Float) = k(x1, y1, x2, y2)
    fun addSmoothQuadCurve(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = l(dx1, dy1, dx2, dy2)
    fun addArcVertical(dy: Float) = o(dy)
}
