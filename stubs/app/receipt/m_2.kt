// Stands for an R8-merged class of library internals (app.receipt.m): kind 15 is Firebase datatransport's
// CreationContextFactory (the stand-in BackendConfig: a context, the wall-time and the uptime clock); w, D and U are a draw
// context's transform (translate r, scale b, rotate c, kept in a matrix) and its packed size.
@file:Suppress("ClassName")

package app.receipt

import android.content.Context
import androidx.compose.ui.graphics.Matrix

class m_2(context: Context, wallClock: fb.f_2, monotonicClock: ba.f_2, @JvmField val kind: Int) :
    BackendConfig(context, wallClock, monotonicClock) {
    private val transform = Transform()
    private var size = 0L

    fun w(): Transform = transform

    fun D(): Long = size

    fun U(size: Long) {
        this.size = size
    }

    /** The draw transform: r translates, b scales, c rotates (degrees), each after what came before. */
    class Transform {
        val matrix = Matrix()

        fun r(dx: Float, dy: Float) = matrix.translate(dx, dy)

        fun b(sx: Float, sy: Float) = matrix.scale(sx, sy)

        fun c(degrees: Float) = matrix.rotateZ(degrees)
    }
}
