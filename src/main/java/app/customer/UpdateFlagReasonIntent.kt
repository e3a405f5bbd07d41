/*
 * An intent carrying the flag reason, which prints as UpdateFlagReason.
 */
package app.customer

data class UpdateFlagReasonIntent(val flagReason: String) : UpdateFlagBase() {
    override fun toString() = "UpdateFlagReason(value=$flagReason)"
}
