/*
 * Holds the customer form's values as one immutable state: the profile text fields, the VIP, flag,
 * blacklist and loyalty switches, one address, preferences, and the edit, submit and load status.
 */
package app.customer

import app.mvi.UiState

/**
 * Only error has a default, so every other field must be given on construction; validationErrors
 * maps a key to its message.
 */
data class CustomerFormState(
    val name: String,
    val phone: String,
    val email: String,
    val status: String,
    val isVip: Boolean,
    val isFlagged: Boolean,
    val flagReason: String,
    val isBlacklisted: Boolean,
    val blacklistReason: String,
    val enrollLoyalty: Boolean,
    val addressLabel: String,
    val streetAddress: String,
    val city: String,
    val prefFragrance: String,
    val prefDetergent: String,
    val prefNotes: String,
    val isEditMode: Boolean,
    val customerId: String?,
    val isSubmitting: Boolean,
    val isLoading: Boolean,
    val validationErrors: Map<String, String>,
    val error: String? = null
) : UiState
