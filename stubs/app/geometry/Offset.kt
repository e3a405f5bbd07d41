// Stands for androidx.compose.ui.geometry.Offset under the name app/flow/SuspendWorker.kt imports: a packed offset, and its
// statics (minus, x, y, distance) over packed values, handed on to Compose's Offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.geometry

import androidx.compose.ui.geometry.Offset as GeometryOffset

class Offset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun minus(offset: Long, other: Long): Long = (GeometryOffset(offset) - GeometryOffset(other)).packedValue

        @JvmStatic
        fun getX(offset: Long): Float = GeometryOffset(offset).x

        @JvmStatic
        fun getY(offset: Long): Float = GeometryOffset(offset).y

        @JvmStatic
        fun getDistance(offset: Long): Float = GeometryOffset(offset).getDistance()
    }
}
