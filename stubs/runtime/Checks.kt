// Stands for Compose runtime's internal check failure (composeRuntimeError), which format.PathBuilder calls.
package runtime

object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
