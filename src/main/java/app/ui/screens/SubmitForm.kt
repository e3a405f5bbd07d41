package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.auth4.SessionManager
import app.common.model.OwnerOnboardingData
import app.common.model.ServiceSelectionData
import app.onboarding.ErrorResult
import app.onboarding.SuccessResult

/**
 * The short add-outlet form's submission ([FormSubmitAction] variant 0): an outlet named [name] in the
 * city [cityId] and district [districtId], with the services in [selection], goes to the signed-in
 * provider through [ApiClient.submitProviderOnboarding] (an empty id when none is signed in, as the
 * add-outlet flow sends). The outcome lands in [result]; a success sets [done], a failure [error];
 * [busy] is cleared either way.
 */
@Suppress("UNCHECKED_CAST")
suspend fun submitForm(
	name: MutableState<String>,
	selection: MutableState<*>,
	cityId: String?,
	districtId: String?,
	apiClient: ApiClient,
	sessionManager: SessionManager,
	result: MutableState<*>,
	done: MutableState<*>,
	error: MutableState<String?>,
	busy: MutableState<Boolean>
) {
	val blank = OwnerOnboardingData()
	val data = blank.copy(
		outlet = blank.outlet.copy(name = name.value.trim(), cityId = cityId, districtId = districtId),
		services = selection.value as? ServiceSelectionData ?: ServiceSelectionData()
	)
	val outcome = apiClient.submitProviderOnboarding(sessionManager.getProviderId() ?: "", data)
	(result as MutableState<Any?>).value = outcome
	when (outcome) {
		is SuccessResult -> (done as MutableState<Any?>).value = true
		is ErrorResult -> error.value = outcome.message
		else -> {}
	}
	busy.value = false
}
