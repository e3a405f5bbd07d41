package app.order

import app.dto.DuplicateServicesResponse
import app.mvi.UiEffect

/**
 * One-shot effect carrying the response of a duplicate request.
 */
internal data class DuplicateSuccess(val response: DuplicateServicesResponse) : UiEffect
