/*
 * Screen state for a failure that holds its message and prints as Error(message=...).
 */
package app.onboarding

data class ErrorState(
    val message: String,
) : ScreenState() {
    override fun toString(): String = "Error(message=$message)"
}
