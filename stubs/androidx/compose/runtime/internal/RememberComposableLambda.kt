// Stands for androidx.compose.runtime.internal.rememberComposableLambda as lowered code calls it, with the composer last: hands on to c1.r_2.c.
@file:JvmName("RememberComposableLambdaShim")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/** rememberComposableLambda(key, tracked, block), the lambda kept in [composer]'s slot. */
@Suppress("UNUSED_PARAMETER")
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): c1.q_2 = c1.r_2.c(key, block, composer)
