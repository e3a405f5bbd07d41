/*
 * Loads the country dropdown or saves an edited schedule event, depending on kind. The four
 * untyped constructor fields are cast to different types in each branch, so callers must pass
 * objects that match the kind. The country branch reads and writes the loading, error, list and
 * selection states of an OutletFormState, and may push a default country into the onboarding view
 * model. The schedule branch calls OutletApi and reports the outcome through the OrderItem's
 * update, select and post methods.
 */
package app.onboarding2

import androidx.compose.runtime.State
import app.api.CalendarEventDto
import app.cache2.CountryCache
import app.api.CreateCalendarEventRequest
import app.api.OutletApi
import app.common.model.DropdownItem
import app.common.model.OwnerOnboardingData
import app.model.Country
import app.onboarding.OnboardingViewModel
import app.order.OnClickAction
import app.order.OrderItem
import app.order.ScheduleEmptyAction
import app.order.ScheduleErrorUpdate
import app.order.ScheduleStateUpdate
import app.order.ShowError3
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Success
import app.ui.screens2.OrderListLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Shared coroutine body: kind 0 loads the country list and preselects a country,
 * any other kind saves an edited schedule event.
 */
class DataLoadSuspendLambda(
    val owner: Any,
    val query: Any,
    val collector: Any,
    val dataSource: Any,
    val kind: Int
) {
    /**
     * Runs as an extension on the caller's CoroutineScope but uses no scope members; it only
     * dispatches on kind.
     */
    suspend operator fun CoroutineScope.invoke() {
        when (kind) {
            0 -> loadCountries()
            else -> this@DataLoadSuspendLambda.saveSchedule()
        }
    }

    private suspend fun loadCountries() {
        // The cast is unchecked for the element type, so a State that holds something other than
        // OwnerOnboardingData only fails later, when state.value is cast.
        val state = dataSource as State<*>
        val formState = owner as OutletFormState

        // Fetches only while the list is empty, so a loaded list is never fetched again. A failed
        // load leaves the list empty, so a later run tries again.
        if (formState.countries.value.isEmpty()) {
            formState.countryLoading.value = true
            formState.countryError.value = null
            val countryCache = query as CountryCache
            val result = countryCache.fetchRecentList(1, 100)
            val countryLoading = formState.countryLoading
            val countries = formState.countries
            val selectedCountry = formState.selectedCountry

            // Loading is cleared before the outcome is checked, so both success and failure end
            // the spinner.
            countryLoading.value = false
            if (result is Failure) {
                val countryError = formState.countryError
                countryError.value = "Failed to load countries. Please check your connection."
            } else {
                // Any result that is not a Failure is cast as a Success holding a paginated
                // Country response.
                val loaded = (result as Success<PaginatedApiResponse<Country>>).data.data
                countries.value = loaded.map { DropdownItem(it.id, it.name) }

                // The outlet's saved country is preselected only when nothing is selected yet. For
                // example, with countryId 5 and an item with id 5 in the list, that item becomes
                // the selection.
                if (
                    selectedCountry.value == null &&
                    (state.value as OwnerOnboardingData).outlet.countryId != null
                ) {
                    val outletCountry = countries.value.find {
                        it.id ==
                            (state.value as OwnerOnboardingData).outlet.countryId
                    }
                    if (outletCountry != null) {
                        selectedCountry.value = DropdownItem(outletCountry.id, outletCountry.name)
                    }
                }

                // Still null when the outlet has no countryId or its id is not in the loaded list;
                // the default chosen here is then the fallback.
                if (selectedCountry.value == null) {
                    // Searches the raw Country list rather than the dropdown items because the
                    // isocode is needed here.
                    val indonesia = loaded.find {
                        it.isocode == "ID" || it.name.contains("Indonesia")
                    }
                    if (indonesia != null) {
                        selectedCountry.value = DropdownItem(indonesia.id, indonesia.name)
                        val viewModel = collector as OnboardingViewModel
                        // Only this default path pushes the country into the view model's form;
                        // the outlet-id match above changes only the local selection.
                        viewModel.updateForm(OrderListLambda(indonesia, 19))
                    }
                }
            }
        }
    }

    private suspend fun saveSchedule() {
        val viewModel = owner as OrderItem
        val outletId = query as String
        val eventId = collector as String
        val request = dataSource as CreateCalendarEventRequest
        // The schedule state is set before the network call, so it holds until one of the two
        // outcomes below replaces it.
        viewModel.update(ScheduleStateUpdate(11))
        when (val result = OutletApi.updateCalendarEvent(viewModel.outletApi, outletId, eventId, request)) {
            is Success -> {
                val updatedEvent: CalendarEventDto = result.data
                viewModel.update(ScheduleStateUpdate(12))
                // On success, select receives ScheduleEmptyAction, and post then sends an
                // OnClickAction for the same outlet id.
                viewModel.select(ScheduleEmptyAction)
                viewModel.post(OnClickAction(viewModel, outletId, null, 0))
            }
            is Failure -> {
                val error = result.error
                viewModel.update(ScheduleErrorUpdate(error, 21))
                // Shows the server's message when present, otherwise a fixed fallback text (the schedule's
                // error effect, ShowError3, as its snackbar collector app.outlet.ResultCollector reads it).
                viewModel.select(
                    ShowError3(error.message ?: "Gagal memperbarui jadwal"),
                )
            }
        }
    }
}
