package app.receipt

/** Holds the object a receipt task runs on ([companion]), handed to the task when it runs. */
class ReceiptHolder(val companion: Any?)
