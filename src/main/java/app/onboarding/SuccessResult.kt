/*
 * Wraps a successful AddOutletResponse, printed as Success(response=...).
 */
package app.onboarding

import app.dto.AddOutletResponse
import app.navigation2.ScreenUtils

data class SuccessResult(val response: AddOutletResponse) : ScreenUtils() {
    override fun toString(): String = "Success(response=$response)"
}
