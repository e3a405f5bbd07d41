// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under the package c1 (the same class as c1.q_2; see composition.ComposableLambda).
package c1

open class ComposableLambda(block: Any, tracked: Boolean, key: Int) : composition.ComposableLambda(block, tracked, key)
