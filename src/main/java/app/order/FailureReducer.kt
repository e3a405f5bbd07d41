/*
 * Turns a failed operation into the next screen state. It is built from the error and an integer
 * kind, and when invoked it casts the given state to the type that kind belongs to. It returns a
 * copy with that operation's busy flag cleared and an error text set. Kinds 0–4 target the order
 * editor, 5–6 item processing, 7–12 order detail, 13–21 outlet detail and 22–27 one list or
 * browser state each; every other number targets the service type state. A state of the wrong type
 * for its kind makes the cast throw ClassCastException.
 */
package app.order

import app.result.ChainedException
import app.ui.screens2.getErrorMessage

class FailureReducer(
    private val error: ChainedException,
    private val kind: Int,
) : Function1<Any, Any> {
    /**
     * This is a getter with no backing field, so the text is worked out from the error again on
     * every read. Kinds 0–3 wrap it in a "Failed to …" prefix, while kinds 5–12 show it bare.
     */
    private val errorMessage: String
        get() = getErrorMessage(error)

    override operator fun invoke(state: Any): Any = when (kind) {
        // Kinds 0–3 differ only in the verb of the prefix, so for kind 2 a message m reads "Failed
        // to delete item: m".
        0 -> (state as EditOrderState).copy(
            isSaving = false,
            error = "Failed to update order: ${errorMessage}"
        )

        1 -> (state as EditOrderState).copy(
            isSaving = false,
            error = "Failed to update item: ${errorMessage}"
        )

        2 -> (state as EditOrderState).copy(
            isSaving = false,
            error = "Failed to delete item: ${errorMessage}"
        )

        3 -> (state as EditOrderState).copy(
            isSaving = false,
            error = "Failed to add item: ${errorMessage}"
        )

        // Unlike kinds 0–3, this kind uses the exception's own message and falls back to a fixed
        // text only when that message is null.
        4 -> (state as EditOrderState).copy(
            isLoading = false,
            error = error.message ?: "Failed to load order"
        )

        5 -> (state as ItemProcessingState).copy(
            error = errorMessage,
            isProcessing = false
        )

        // Ends an item transition by clearing the id of the item in flight rather than a boolean
        // flag.
        6 -> (state as ItemProcessingState).copy(
            error = errorMessage,
            transitioningItemId = null
        )

        7 -> (state as OrderDetailState).copy(
            isTransitioning = false,
            transitionError = errorMessage
        )

        8 -> (state as OrderDetailState).copy(
            isTransitioning = false,
            transitionError = errorMessage
        )

        9 -> (state as OrderDetailState).copy(
            isTransitioning = false,
            transitionError = errorMessage
        )

        10 -> (state as OrderDetailState).copy(
            isTransitioning = false,
            transitionError = errorMessage
        )

        11 -> (state as OrderDetailState).copy(
            error = errorMessage,
            isLoading = false
        )

        12 -> (state as OrderDetailState).copy(
            derivedError = errorMessage,
            isDerived = false
        )

        // From here on the raw exception message is stored, so the error field stays null when the
        // exception carries no message.
        13 -> (state as OutletDetailState).copy(
            error = error.message,
            isLoading = false
        )

        14 -> (state as OutletDetailState).copy(
            error = error.message,
            isLoading = false
        )

        15 -> (state as OutletDetailState).copy(
            saveError = error.message,
            isSaving = false
        )

        16 -> (state as OutletDetailState).copy(
            updateError = error.message,
            isUpdating = false
        )

        17 -> (state as OutletDetailState).copy(
            imageError = error.message,
            isDeletingImage = false
        )

        18 -> (state as OutletDetailState).copy(
            geocodeError = error.message,
            isGeocoding = false
        )

        19 -> (state as OutletDetailState).copy(
            error = error.message,
            isLoading = false
        )

        20 -> (state as OutletDetailState).copy(
            error = error.message,
            isLoading = false
        )

        21 -> (state as OutletDetailState).copy(
            error = error.message,
            isLoading = false
        )

        22 -> (state as OutletListState).copy(
            error = error.message,
            isLoading = false
        )

        // Both spinners are cleared, so this one kind covers a failed first-page load and a failed
        // next-page load alike.
        23 -> (state as ProviderServiceAddonState).copy(
            isLoading = false,
            isLoadingMore = false,
            error = error.message
        )

        24 -> (state as ProviderServiceState).copy(
            isLoading = false,
            error = error.message
        )

        25 -> (state as ServiceAreaState).copy(
            isLoading = false,
            error = error.message
        )

        26 -> (state as ServiceCategoryState).copy(
            isLoading = false,
            error = error.message
        )

        27 -> (state as ServiceTemplateBrowserState).copy(
            isLoading = false,
            error = error.message
        )

        else -> (state as ServiceTypeState).copy(
            isLoading = false,
            isLoadingMore = false,
            error = error.message
        )
    }
}
