/*
 * An action that sets a transfer's status by id, with optional notes.
 */
package app.transfer

data class UpdateStatus(
        val id: String,
        val status: String,
        val notes: String? = null
) : TransferAction()
