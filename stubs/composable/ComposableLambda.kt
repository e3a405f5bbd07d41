// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under the package `composable` (the same class as c1.q_2; see composition.ComposableLambda).
package composable

open class ComposableLambda(block: Any, tracked: Boolean, key: Int) : c1.ComposableLambda(block, tracked, key)
