// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under the package `lambdas` (the most specific name of the chain in composition.ComposableLambda), constructed as (block, tracked, key).
package lambdas

/** Also the Java-named Function2 that callers importing kotlin.jvm.functions.Function2 expect (the same interface on the JVM). */
open class RestartableLambda(block: Any, tracked: Boolean, key: Int) :
    c1.q_2(block, tracked, key), kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /** invoke(p1, p2, composer, changed) under the name restart lambdas call it. */
    fun invokeWith(p1: Any?, p2: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = invoke(p1, p2, composer, changed)
}
