// Stands for an R8 outline class that R8 placed in androidx.compose.animation.core (R8 s.h): rememberCoroutineScope's slot write (e) and R8's unboxed-enum ordinal (f).
package s

import kotlinx.coroutines.CoroutineScope

object h_2 {
    /** rememberCoroutineScope on first composition: the scope's canceller, stored in the composer's slot. */
    @JvmStatic
    fun e(scope: CoroutineScope, composer: u0.n_2): u0.z_2 {
        val canceller = u0.z_2(scope)
        composer.j0(canceller)
        return canceller
    }

    /** R8's enum unboxing keeps an enum value as its ordinal + 1 (0 is null); this gives the ordinal. */
    @JvmStatic
    fun f(unboxed: Int): Int = unboxed - 1
}
