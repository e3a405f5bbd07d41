/*
 * Screen state for a successful onboarding that holds the OwnerOnboardingResponse and prints as
 * Success(response=...).
 */
package app.onboarding

import app.dto.OwnerOnboardingResponse

data class SuccessState(
    val response: OwnerOnboardingResponse,
) : ScreenState() {
    override fun toString(): String = "Success(response=$response)"
}
