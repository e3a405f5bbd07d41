// Stands for androidx.compose.runtime.internal.rememberComposableLambda as lowered code calls it, with the composer last: hands on to c1.r_2.c;
// and, for source composables that fill a slot with it, the runtime's own over a lowered body, typed as the slot's composable lambda.
@file:JvmName("RememberComposableLambdaShim")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/** rememberComposableLambda(key, tracked, block), the lambda kept in [composer]'s slot. */
@Suppress("UNUSED_PARAMETER")
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): c1.q_2 = c1.r_2.c(key, block, composer)

/**
 * rememberComposableLambda(key, tracked, block) as source composables call it to fill a composable slot:
 * [block] is a lowered composable body, and the runtime's remembered lambda that runs it is handed on as
 * the slot's `@Composable () -> Unit` (the same `(Composer, Int)` function at run time).
 */
@androidx.compose.runtime.Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: (Composer, Int) -> Unit): @androidx.compose.runtime.Composable () -> Unit =
    rememberComposableLambda(key, tracked, block as Any) as @androidx.compose.runtime.Composable () -> Unit
