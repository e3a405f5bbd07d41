/*
 * Supplies a one-argument function that ignores its input and always returns null; invoke never
 * reads index.
 */
package app.ui.screens

/**
 * Single-argument callback that ignores its argument and returns null.
 */
public class NoOpLambda(
    public val index: Int,
) : Function1<Any?, Any?> {
    public override fun invoke(x: Any?): Any? = null

    public companion object {
        /**
         * Six shared instances, numbered 0 to 5, that behave identically.
         */
        public val Empty0: NoOpLambda = NoOpLambda(0)
        public val Empty1: NoOpLambda = NoOpLambda(1)
        public val Empty2: NoOpLambda = NoOpLambda(2)
        public val Empty3: NoOpLambda = NoOpLambda(3)
        public val Empty4: NoOpLambda = NoOpLambda(4)
        public val Empty5: NoOpLambda = NoOpLambda(5)
    }
}
