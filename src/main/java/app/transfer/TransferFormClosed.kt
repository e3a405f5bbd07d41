package app.transfer

/**
 * The transfer form is done and closes; it carries no message.
 */
object TransferFormClosed : UiEvent()
