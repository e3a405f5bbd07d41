package app.inventory.cards

import account.AccountMessage
import androidx.compose.material3.SnackbarHostState
import issuing.IssuingDone
import issuing.IssuingError
import issuing.IssuingEvent
import issuing.IssuingSuccess
import items.ItemsDone
import items.ItemsError
import items.ItemsEvent
import items.ItemsSuccess
import opname.OpnameDone
import opname.OpnameError
import opname.OpnameEvent
import opname.OpnameSuccess
import receiving.ReceivingDone
import receiving.ReceivingError
import receiving.ReceivingEvent
import receiving.ReceivingSuccess
import transfer.TransferDone
import transfer.TransferError
import transfer.TransferEvent
import transfer.TransferSuccess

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
     * Each event is cast to the type that variant selects. An event of another non-null type
     * throws ClassCastException. A null event shows nothing.
     */
    override suspend fun invoke(event: Any?) {
        when (variant) {
            0 -> {
                val current = event as AccountMessage?
                if (current != null) {
                    // showSnackbar suspends until the snackbar is dismissed, so the next event
                    // waits until this one is gone.
                    snackbarHostState.showSnackbar(current.message)
                }
            }
            // Only success and error events carry a message to show. Done and any other subtype
            // are ignored here.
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
            // Every variant not listed, including negatives and values above 4, falls through to
            // the opname event type.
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
