/*
 * An intent carrying the entered email, which prints as UpdateEmail.
 */
package app.customer

data class UpdateEmailIntent(val email: String) : UpdateFlagBase() {
    override fun toString() = "UpdateEmail(value=$email)"
}
