// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under the package `runtime.internal` (the same class as c1.q_2; see composition.ComposableLambda).
package runtime.internal

open class ComposableLambda(block: Any, tracked: Boolean, key: Int) : composable.ComposableLambda(block, tracked, key)
