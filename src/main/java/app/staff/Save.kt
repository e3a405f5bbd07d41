/*
 * Carries one staff id as a ProductStateBase subtype, compared by value.
 */
package app.staff

data class Save(
    val staffId: String,
) : ProductStateBase()
