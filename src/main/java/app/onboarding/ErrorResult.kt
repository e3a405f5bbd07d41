/*
 * Carries a failure message, printed as Error(message=...).
 */
package app.onboarding

import app.navigation2.ScreenUtils

data class ErrorResult(val message: String) : ScreenUtils() {
    override fun toString(): String = "Error(message=$message)"
}
