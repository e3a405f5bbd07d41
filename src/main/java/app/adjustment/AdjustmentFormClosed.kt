package app.adjustment

/**
 * The stock take form is done and closes; it carries no message.
 */
object AdjustmentFormClosed : AdjustmentEffect()
