/*
 * Ignores its argument and returns null; the companion keeps one shared instance.
 */
package app.onboarding2

class NoOpFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        val instance: NoOpFunction = NoOpFunction()
    }
}
