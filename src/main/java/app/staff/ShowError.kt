/*
 * Carries an error message, which may be null, as a ProductEventBase.
 */
package app.staff

data class ShowError(
    val message: String?,
) : ProductEventBase()
