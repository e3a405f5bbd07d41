/*
 * Bundles several unrelated state-reducer bodies in one function object. It receives the current
 * state or a selected value and returns the updated state, or Unit for the onboarding cases.
 * Constructors and callers store their inputs untyped in values, context and targetId, and invoke
 * casts them back according to caseIndex, so a mismatched argument fails with ClassCastException
 * only when invoke runs. Most cases return a copy with loading cleared and paging fields taken
 * from a PaginatedApiResponse.
 */
package app.order

import androidx.compose.runtime.MutableState
import app.api.ItemProcessingTransitionResponseDto
import app.auth4.CacheRead
import app.common.model.ServiceSelectionData
import app.model.Order
import app.model.ProviderServiceTemplate
import app.notification.settings.NotificationInboxState
import app.auth4.SessionManager
import app.model.ProviderOutlet
import app.notification.settings.GroupedNotifications
import app.onboarding.AgentTaskCompanion as OnboardingDispatcher
import finance.Notification
import app.onboarding2.OutletUpdateFunction
import app.onboarding2.SelectionUpdateFunction
import app.onboarding2.ServiceTemplateStore
import app.pagination.PaginatedApiResponse
import app.ui.compose2.Selection

// caseIndex selects which of the bundled state updates invoke() applies
class ServiceStateUpdate(
    val values: Any,
    val context: Any,
    val targetId: Any,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Status-change case: values is the id of the item to update and targetId is its new
     * processing status.
     */
    constructor(context: ItemProcessingTransitionResponseDto, values: String, targetId: String) : this(
        values = values,
        context = context,
        targetId = targetId,
        caseIndex = 1
    )

    /**
     * Notification page case: the response supplies the paging fields, and notifications becomes
     * the full list stored in the state.
     */
    constructor(
        response: PaginatedApiResponse<*>,
        notifications: ArrayList<Notification>,
        pageItems: List<Notification>
    ) : this(
        values = response,
        context = pageItems,
        targetId = notifications,
        caseIndex = 5
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Replaces the whole notification list with the merged list and leaves the groups as
            // they were.
            5 -> {
                val state = p1 as NotificationInboxState
                val notifications = values as PaginatedApiResponse<*>
                val existing = context as List<Notification>
                val merged = targetId as ArrayList<Notification>
                state.copy(
                    isLoading = false,
                    allNotifications = merged,
                    groupedNotifications = state.groupedNotifications,
                    currentPage = notifications.page,
                    hasNext = notifications.hasNext,
                    error = null
                )
            }
            4 -> {
                p1 as ProviderServiceTemplate
                val state = values as ServiceSelectionData
                val dispatcher = context as OnboardingDispatcher
                val selectedTemplate = targetId as MutableState<ProviderServiceTemplate?>
                // A template that is already selected is only stored in the MutableState. An
                // unselected one is sent to the form through OutletUpdateFunction instead.
                if (state.selectedServiceIds.contains(p1.id)) {
                    selectedTemplate.value = p1
                } else {
                    dispatcher.updateForm(OutletUpdateFunction(p1, 1))
                }
                Unit
            }
            3 -> {
                val nodes = p1 as List<Selection>
                val selectedIdSet = values as ServiceTemplateStore
                val updateTemplates = context as OnboardingDispatcher
                val pendingSelections = targetId as MutableState<Boolean>
                val selectedIds = nodes.map { it.id }.toSet()
                selectedIdSet.selectedIdSet.value = selectedIds
                // The form gets the ids from getVisibleServices rather than the node ids. Names
                // and category ids are taken only from stored services whose id is in that set,
                // and services without a category are left out of the category set.
                val requestedServices = selectedIdSet.getVisibleServices().map { it.id }.toSet()
                val selectedServices = selectedIdSet.services.value.filter { it.id in requestedServices }
                val namesById = selectedServices.associate { it.id to it.name }
                val categoryIds = selectedServices.mapNotNull { it.categoryId }.toSet()
                updateTemplates.updateForm(
                    SelectionUpdateFunction(
                        requestedServices,
                        namesById,
                        categoryIds,
                        0
                    )
                )
                // Clears the pending flag only after the form has been updated.
                pendingSelections.value = false
                Unit
            }
            2 -> {
                val page = p1 as OutletListState
                val pageData = values as List<ProviderOutlet>
                val pagination = context as SessionManager
                val outletId = targetId as PaginatedApiResponse<*>
                // activeOutletId is read from the session when the reducer runs, not from the
                // response.
                page.copy(
                    isLoading = false,
                    outlets = pageData,
                    activeOutletId = pagination.getActiveOutletId(),
                    currentPage = outletId.page,
                    totalPages = outletId.totalPages,
                    hasNext = outletId.hasNext
                )
            }
            1 -> {
                val updatedDetail = p1 as ItemProcessingState
                // Falls back to a fixed success message when the response has no title.
                val resultTitle = (context as ItemProcessingTransitionResponseDto).title ?: "Status berhasil diubah"
                val itemsToUpdate = updatedDetail.items
                // Only the item whose id equals values gets the new status. For items x and y,
                // with values y and targetId done, y becomes done and x stays as it is.
                val processingItems = itemsToUpdate.map { item ->
                    if (item.id == values as String) {
                        item.copy(processingStatus = targetId as String)
                    } else {
                        item
                    }
                }
                updatedDetail.copy(
                    items = processingItems,
                    error = null,
                    successMessage = resultTitle
                )
            }
            0 -> {
                p1 as EditOrderState
                // Null notes become an empty string in the state, both as shown and as loaded.
                val editedValue = (context as Order).providerNotes
                // Notes and originalNotes start equal, so the freshly loaded order counts as
                // unedited. The items come from targetId and the fees come straight from the
                // order.
                p1.copy(
                    isLoading = false,
                    orderId = values as String,
                    orderNumber = context.orderNumber,
                    items = targetId as MutableList<EditableItemState>,
                    notes = editedValue.orEmpty(),
                    originalNotes = editedValue.orEmpty(),
                    subtotal = context.subtotal,
                    deliveryFee = context.deliveryFee,
                    platformFee = context.platformFee
                )
            }
            else -> {
                // Any other caseIndex is the cached-page case. It ends revalidation but sets
                // isRefreshing from the cache read's revalidating flag, so isRefreshing stays true
                // while that read is still revalidating.
                val state = p1 as NotificationInboxState
                val cacheRead = values as CacheRead<*>
                val response = context as PaginatedApiResponse<*>
                val merged = targetId as List<GroupedNotifications>
                state.copy(
                    isLoading = false,
                    isRevalidating = false,
                    isRefreshing = cacheRead.revalidating,
                    groupedNotifications = merged,
                    allNotifications = response.data as List<Notification>,
                    currentPage = response.page,
                    hasNext = response.hasNext,
                    error = null
                )
            }
        }
    }
}
