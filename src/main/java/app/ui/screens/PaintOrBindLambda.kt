/*
 * One function object serves as a DrawScope painter or as an SqlPreparedStatement binder, chosen
 * by caseIndex. Cases 0 to 2 turn packedValue into a Compose Color and draw a dashed rounded
 * outline, a filled circle or a small dot. The other cases bind the value as the first statement
 * parameter. Passing the wrong kind of argument for the case throws a ClassCastException.
 */
package app.ui.screens

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.cash.sqldelight.db.SqlPreparedStatement

// Cases 0-2 hold a packed color, cases 3 and 4 a row id.
class PaintOrBindLambda(
    private val caseIndex: Int,
    private val packedValue: Long
) : Function1<Any?, Unit> {
    /**
     * Any index from 3 up, and any negative index, reaches the same binding code.
     */
    override fun invoke(p1: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val scope = p1 as DrawScope
                // Converting through the scope's density keeps the corner at 8dp on any screen,
                // and both radii use it.
                val corner = with(scope) { 8.dp.toPx() }
                scope.drawRoundRect(
                    color = Color(packedValue.toULong()),
                    cornerRadius = CornerRadius(
                        corner,
                        corner
                    ),
                    style = Stroke(
                        width = with(scope) { 1.5.dp.toPx() },
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(8f, 8f),
                            0f
                        )
                    )
                )
            }
            1 -> {
                val scope = p1 as DrawScope
                // With no radius given, the circle fills half the smaller side of the draw area,
                // centred.
                scope.drawCircle(Color(packedValue.toULong()))
            }
            2 -> {
                val scope = p1 as DrawScope
                // A radius of 4 pixels, not scaled by density.
                scope.drawCircle(Color(packedValue.toULong()), radius = 4f)
            }
            3 -> {
                val statement = p1 as SqlPreparedStatement
                // Binds the value at index 0, which is the first parameter in
                // SqlPreparedStatement's zero-based indexing.
                statement.bindLong(
                    0,
                    packedValue
                )
                return
            }
            else -> {
                val statement = p1 as SqlPreparedStatement
                statement.bindLong(
                    0,
                    packedValue
                )
                return
            }
        }

        return Unit
    }
}
