package uistate

// The states handed to the section and card composables of ActionLambda3's kinds.

/** A titled figure (ActionLambda3 kind 9). */
data class SummaryState(val title: String, val value: String)

/** A titled status (ActionLambda3 kind 11). */
data class StatusCardState(val title: String, val status: String)

/** The steps of a process and the index of the current one (ActionLambda3 kind 12). */
data class StepperState(val steps: List<String>, val current: Int)

/** What is rejected and why (ActionLambda3 kind 13). */
data class RejectState(val title: String, val reason: String)

/** The message shown where a list is empty (ActionLambda3 kind 16). */
data class EmptyState(val message: String)

/** The business type chosen, if any (ActionLambda3 kind 18). */
data class BusinessTypeState(val selected: String?)

/** An address (ActionLambda3 kind 19). */
data class LocationState(val address: String)

/** A payment's method and amount (ActionLambda3 kind 21). */
data class PaymentState(val method: String, val amount: Double)

/** Whether a notice shows (ActionLambda3 kind 27). */
data class NoticeState(val visible: Boolean)

/** A form's values by field name and whether it is being sent (ActionLambda3 kinds 26 and 28). */
data class FormState(val values: Map<String, String>, val isSubmitting: Boolean)

/** A delivery's status (ActionLambda3's default kind). */
data class TrackingState(val status: String)
