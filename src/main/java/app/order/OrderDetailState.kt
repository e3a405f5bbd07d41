/*
 * Holds the order detail screen's state as one immutable value: the loaded order with its items,
 * customer, tiers, timeline and payments, plus separate groups of fields for status transitions,
 * condition updates, photo uploads and assigning agents to pickups or deliveries. isLoading
 * defaults to true, so a freshly built state reads as loading until a reducer clears it.
 */
package app.order

import app.api.PaymentDto
import app.api.AgentDto
import app.api.CustomerDto
import app.api.DeliveryDto
import app.api.DeliveryTierDto
import app.api.OrderItemDto
import app.api.PhotoRecordDto
import app.api.TimelineEntryDto
import app.api.PickupDto
import app.model.Order
import app.mvi.UiState

/**
 * Each action group keeps its own busy flag and error or success message, apart from the top-level
 * error and successMessage. Most list fields default to empty and most single values to null.
 */
data class OrderDetailState(
    val isLoading: Boolean = true,
    val order: Order? = null,
    val items: List<OrderItemDto> = emptyList(),
    val customer: CustomerDto? = null,
    val deliveryTier: DeliveryTierDto? = null,
    val itemTierNames: Map<String, String> = emptyMap(),
    val timeline: List<TimelineEntryDto> = emptyList(),
    val payments: List<PaymentDto> = emptyList(),
    val error: String? = null,
    val successMessage: String? = null,
    val isTransitioning: Boolean = false,
    val transitionError: String? = null,
    val transitionSuccess: String? = null,
    // Condition update sheet
    val showConditionSheet: Boolean = false,
    val isUpdatingConditions: Boolean = false,
    val conditionUpdateSuccess: Boolean = false,
    val conditionUpdateError: String? = null,
    // -- Condition Photos --
    val photos: List<PhotoRecordDto> = emptyList(),
    val isUploadingPhoto: Boolean = false,
    val photoError: String? = null,
    // --- Pickups & Fulfillment ---
    val pickup: PickupDto? = null,
    val delivery: DeliveryDto? = null,
    val availableAgents: List<AgentDto> = emptyList(),
    val isLoadingAgents: Boolean = false,
    val showAgentPicker: Boolean = false,
    val agentPickerTaskType: String? = null,
    // A figure worked out from the loaded order (FailureReducer kind 12)
    val derivedError: String? = null,
    val isDerived: Boolean = false,
) : UiState {
    /** The loaded order's totals (total, paid) for the record-payment action; null before it loads. */
    val summary: Order? get() = order
}
