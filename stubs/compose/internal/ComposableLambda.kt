// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under the shortened package `compose.internal` (one more name of composition.ComposableLambda).
package compose.internal

open class ComposableLambda(block: Any, tracked: Boolean, key: Int) : runtime.internal.ComposableLambda(block, tracked, key)
