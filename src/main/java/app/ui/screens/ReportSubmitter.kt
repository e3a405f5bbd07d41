package app.ui.screens

import app.order.OrderItemViewModel
import app.order.TransitionItem
import runtime.MutableState
import kotlin.text.isBlank

// Sends a TransitionItem ("pending" for kind 0, "problem" otherwise) with the details text, or
// null when it is blank, then resets the flag and clears the details.
class ReportSubmitter(
    val submitter: OrderItemViewModel,
    val subjectState: MutableState<String?>,
    val detailsState: MutableState<String>,
    val sendingFlag: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val value = subjectState.value
        val details = detailsState.value

        val subject = value
        // Whitespace-only details count as blank and are sent as null.
        val message = if (details.isBlank()) null else details

        // Any kind other than 0 reports "problem".
        val actionName = if (kind == 0) "pending" else "problem"
        submitter.handleIntent(TransitionItem(subject!!, actionName, message))
        // The reset runs after the intent is handled, and the subject is left as it was.
        sendingFlag.value = false
        detailsState.value = ""
    }
}
