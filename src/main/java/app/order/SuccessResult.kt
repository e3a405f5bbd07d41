package app.order

import app.dto.DuplicateServicesResponse

/**
 * Submission outcome that holds the server's duplicate-services response.
 */
data class SuccessResult(val response: DuplicateServicesResponse) : SubmissionState() {
    /** The response under the name the setup run reads it by. */
    val data: DuplicateServicesResponse get() = response
}
