package app.order

import app.dto.DuplicateServicesResponse

/**
 * Submission outcome that holds the server's duplicate-services response.
 */
data class SuccessResult(val response: DuplicateServicesResponse) : SubmissionState()
