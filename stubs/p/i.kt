// Stands for androidx.collection.IntIntPair (R8 p.i) as lowered code holds it: the boxed pair with its packed value `a`, and `i.a(first, second)` packing two ints as the library does (first in the high 32 bits).
@file:Suppress("ClassName")

package p

class i(@JvmField val a: Long) {
    companion object {
        /** IntIntPair's constructor-impl(first, second): the packed value. */
        @JvmStatic
        fun a(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
    }
}
