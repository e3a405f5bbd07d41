/*
 * Packs many small one-argument callbacks and state reducers into one Function1 class. Each
 * instance holds one captured value and an integer kind, and invoke casts both the argument and
 * the captured value to the types that kind expects. Kinds 0 and 1 send an intent to a view model
 * and return Unit, kind 2 builds a DisposeLambda from the captured value, and kind 12 returns the
 * captured value as is. The remaining kinds return a copy of the incoming state with fields
 * replaced from the captured value. A kind paired with the wrong types fails with a
 * ClassCastException when invoked, not when constructed.
 */
package app.navigation2

import app.api.AgentDto
import app.result.Success as ApiSuccess
import app.result.Failure as ErrorResult
import app.api.CapacitySummaryDto
import app.api.CreateGoodsReceiptRequest
import app.api.OrderTransitionResponse
import app.api.OutletInfoDto
import app.api.PhotoRecordDto
import app.common.model.OwnerOnboardingData
import app.common.model.ProviderCreationData
import app.compose.internal.DisposeLambda
import app.data.PickedLocation
import app.data.ServiceTemplateDto
import app.dto.DuplicateServicesResponse
import app.notification.settings.FilterMode
import app.notification.settings.NotificationInboxState
import app.notification.settings.NotificationSettingsViewModel
import app.notification.settings.SelectFilter
import app.order.AgentsLoaded
import app.order.CategoryPickerState
import app.order.EditOrderState
import app.order.EditableItemState
import app.order.ErrorEvent
import app.order.OrderDetailState
import app.order.OutletDetailState
import app.order.Search
import app.order.SelectCategory
import app.order.ServiceCategoryState
import app.order.ServiceTemplateBrowserState
import app.order.SuccessResult
import app.order.UpdateNotes
import app.order.UpdateServiceData
import app.receipt2.CreateReceipt
import app.receipt2.ReceiptViewModel
import billing.ui.SettlementIntent as SelectStatusFilter
import billing.ui.SettlementListState
import app.model.Country

/**
 * Shared implementation of several one-argument callbacks and state reducers; [kind] selects
 * the branch and [captured] is the value the callback closes over.
 */
class ReducerLambda<in P, out R>(
    val captured: Any?,
    val kind: Int,
) : Function1<P, R> {
    /**
     * The final as R is unchecked, so the caller's R must match what the chosen branch returns,
     * for example Unit for kinds 0 and 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P): R = when (kind) {
        0 -> {
            val viewModel = captured as ReceiptViewModel
            val request = p1 as CreateGoodsReceiptRequest
            viewModel.onIntent(CreateReceipt(request))
            Unit
        }
        1 -> {
            val viewModel = captured as NotificationSettingsViewModel
            // The string is matched exactly against FilterMode constant names, including case.
            val filterId = p1 as String
            // Unknown filter ids fall back to showing everything.
            val filter = FilterMode.entries.firstOrNull { it.name == filterId } ?: FilterMode.All
            viewModel.onIntent(SelectFilter(filter))
            Unit
        }
        2 -> DisposeLambda(captured, 11)
        // Picking a status filter also sets the page back to 1, so paging restarts for the newly
        // filtered list.
        3 -> (p1 as SettlementListState).copy(
            selectedStatusFilter = (captured as SelectStatusFilter).status,
            currentPage = 1,
        )
        4 -> {
            val update = captured as UpdateServiceData
            val state = p1 as ServiceTemplateBrowserState
            // Every field of the captured update is handed to the form in one withService call.
            state.copy(
                form = state.form.withService(
                    update.templateId,
                    update.name,
                    update.price,
                    update.unit,
                    update.duration,
                    update.notes,
                ),
            )
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            val keys = captured as Set<String>
            val state = p1 as ServiceTemplateBrowserState
            // Only templates with a non-null key in the set match; for keys {"a"} and templates
            // (1,"a"), (2,null), (3,"b"), matchedIds is {1}.
            val matchedIds = state.templates
                .filter { template -> template.key.let { it != null && it in keys } }
                .map { it.id }
                .toSet()
            // Filtering again by id includes every template that shares a matched id, and for a
            // repeated id pricesById keeps the last price seen.
            val matched: List<ServiceTemplateDto> = state.templates.filter { it.id in matchedIds }
            val pricesById = matched.associate { it.id to it.price }
            // Templates without a categoryId add nothing to categoryIds.
            val categoryIds = matched.mapNotNull { it.categoryId }.toSet()
            state.copy(
                selectedKeys = keys,
                form = state.form.withTemplates(matchedIds, pricesById, categoryIds),
            )
        }
        // Unwraps a successful result and requires its data to be a DuplicateServicesResponse.
        6 -> (p1 as ServiceTemplateBrowserState).copy(
            event = SuccessResult((captured as ApiSuccess<*>).data as DuplicateServicesResponse),
        )
        7 -> (p1 as ServiceTemplateBrowserState).copy(
            event = ErrorEvent((captured as ErrorResult).error.userMessage()),
        )
        // hasChanges is set even when the new notes equal the old ones.
        8 -> (p1 as EditOrderState).copy(notes = (captured as UpdateNotes).notes, hasChanges = true)
        9 -> {
            val state = p1 as EditOrderState
            // The captured item is appended at the end without checking for an equal item already
            // in the list.
            state.copy(items = state.items + (captured as EditableItemState), hasChanges = true)
        }
        10 -> (p1 as OrderDetailState).copy(
            showAgentPicker = true,
            availableAgents = (captured as AgentsLoaded).agents,
        )
        // Closes the picker, clears the agent list loaded by kind 10, and puts the agent's full
        // name into the success message.
        11 -> (p1 as OrderDetailState).copy(
            successMessage = "Driver ${(captured as AgentDto).fullName} berhasil ditugaskan",
            showAgentPicker = false,
            availableAgents = emptyList(),
        )
        // The argument is ignored, so this kind replaces the whole state with the captured value.
        12 -> captured
        13 -> (p1 as OrderDetailState).copy(successMessage = (captured as OrderTransitionResponse).title)
        14 -> {
            val state = p1 as OrderDetailState
            // The photo is appended at the end; repeated photos are kept.
            state.copy(photos = state.photos + (captured as PhotoRecordDto))
        }
        15 -> (p1 as OutletDetailState).copy(capacitySummary = captured as CapacitySummaryDto)
        16 -> (p1 as OutletDetailState).copy(outletInfo = captured as OutletInfoDto)
        17 -> (p1 as ServiceCategoryState).copy(searchQuery = (captured as Search).query)
        18 -> (p1 as CategoryPickerState).copy(category = (captured as SelectCategory).category)
        19 -> {
            val location = captured as PickedLocation
            val data = p1 as OwnerOnboardingData
            // Only the outlet's address line and city name change; its other fields stay as they
            // were.
            data.copy(outlet = data.outlet.copy(addressLine = location.address, cityName = location.city))
        }
        // Every kind above 20, not only 21, falls through to the notification inbox reducer below.
        20 -> (p1 as ProviderCreationData).copy(country = captured as Country)
        // Page resets to 1 for the same reason as the settlement filter.
        // Kind 21 (the last kind).
        else -> (p1 as NotificationInboxState).copy(
            selectedFilter = (captured as SelectFilter).filter,
            currentPage = 1,
        )
    } as R
}
