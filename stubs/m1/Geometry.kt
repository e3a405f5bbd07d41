// Stands for androidx.compose.ui.geometry.Offset (R8 short name m1.c_2) and Size (m1.f_2, boxed): reads of packed values, called as statics.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

object c_2 {
    /** Offset.x */
    @JvmStatic fun d(offset: Long): Float = Offset(offset).x

    /** Offset.y */
    @JvmStatic fun e(offset: Long): Float = Offset(offset).y

    /** Offset.plus */
    @JvmStatic fun g(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
}

/** A boxed Size (its packed value `a`, as a state holds it); the companion reads packed values. */
class f_2(@JvmField val a: Long) {
    companion object {
        /** Size.height */
        @JvmStatic fun b(size: Long): Float = Size(size).height

        /** Size.width */
        @JvmStatic fun d(size: Long): Float = Size(size).width

        /** Size.isEmpty() */
        @JvmStatic fun e(size: Long): Boolean = Size(size).isEmpty()
    }
}
