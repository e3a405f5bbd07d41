/*
 * Shows snackbar messages for the event stream of one of six screens, chosen by variant when the
 * collector is built. Each event is cast to that screen's event type. Success and error events
 * pass their message to the shared SnackbarHostState, and done events are ignored. Because
 * showSnackbar suspends until the snackbar is dismissed, each invocation returns only after its
 * message has gone, so messages appear one at a time in arrival order.
 */
package app.inventory.cards

import account.AccountMessage
import androidx.compose.material3.SnackbarHostState
import issuing.IssuingDone
import issuing.IssuingError
import issuing.IssuingEvent
import issuing.IssuingSuccess
import app.inventory.ResultReceived as ItemsDone
import app.inventory.ShowError as ItemsError
import app.inventory.OutletEffect as ItemsEvent
import app.inventory.ShowSnackbar as ItemsSuccess
import app.adjustment.AdjustmentFormClosed as OpnameDone
import app.adjustment.ShowError as OpnameError
import app.adjustment.AdjustmentEffect as OpnameEvent
import app.adjustment.ShowSnackbar as OpnameSuccess
import app.receipt2.ReceiptFormClosed as ReceivingDone
import app.receipt2.ShowError as ReceivingError
import app.receipt2.UiEffect as ReceivingEvent
import app.receipt2.ShowSnackbar as ReceivingSuccess
import app.transfer.TransferFormClosed as TransferDone
import app.transfer.ShowError as TransferError
import app.transfer.UiEvent as TransferEvent
import app.transfer.ShowSnackbar as TransferSuccess

/**
 * Collector for screen events: events carrying a message are shown in the snackbar.
 * [variant] selects which screen's event type is handled.
 */
class ActionCollectorLambda(
    val snackbarHostState: SnackbarHostState,
    val onResult: Function1<*, *>,
    val variant: Int
) : suspend (Any?) -> Unit {
    /**
     * The casts use as X?, so a null event passes quietly, but a non-null event of another type
     * throws ClassCastException; the variant must match the stream being collected.
     */
    override suspend fun invoke(event: Any?) {
        // 1 maps to ItemsEvent, 2 to ReceivingEvent, 3 to IssuingEvent and 4 to TransferEvent; any
        // other value, such as 5 or -1, falls through to the OpnameEvent branch.
        when (variant) {
            0 -> {
                // Every non-null AccountMessage is shown, since there are no subtypes to filter.
                val current = event as AccountMessage?
                if (current != null) {
                    snackbarHostState.showSnackbar(current.message)
                }
            }
            // Done events and any other subtype do nothing, so only success and error events reach
            // the snackbar; for example, ItemsSuccess with message "Saved" shows "Saved".
            1 -> when (val current = event as ItemsEvent?) {
                is ItemsSuccess -> snackbarHostState.showSnackbar(current.message)
                is ItemsError -> snackbarHostState.showSnackbar(current.message)
                is ItemsDone -> Unit
                else -> Unit
            }
            2 -> when (val current = event as ReceivingEvent?) {
                is ReceivingSuccess -> snackbarHostState.showSnackbar(current.message)
                is ReceivingError -> snackbarHostState.showSnackbar(current.message)
                is ReceivingDone -> Unit
                else -> Unit
            }
            3 -> when (val current = event as IssuingEvent?) {
                is IssuingSuccess -> snackbarHostState.showSnackbar(current.message)
                is IssuingError -> snackbarHostState.showSnackbar(current.message)
                is IssuingDone -> Unit
                else -> Unit
            }
            4 -> when (val current = event as TransferEvent?) {
                is TransferSuccess -> snackbarHostState.showSnackbar(current.message)
                is TransferError -> snackbarHostState.showSnackbar(current.message)
                is TransferDone -> Unit
                else -> Unit
            }
            else -> when (val current = event as OpnameEvent?) {
                is OpnameSuccess -> snackbarHostState.showSnackbar(current.message)
                is OpnameError -> snackbarHostState.showSnackbar(current.message)
                is OpnameDone -> Unit
                else -> Unit
            }
        }
    }
}
