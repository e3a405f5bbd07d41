// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under the name some Java callers build it by (compose.ComposableBlock(block, tracked, key)); the same class chain as c1.ComposableLambda.
package compose

open class ComposableBlock(block: Any, tracked: Boolean, key: Int) : c1.ComposableLambda(block, tracked, key)
