/*
 * Wraps one staff id in a ProductStateBase subtype with value equality.
 */
package app.staff

data class LoadData(
    val staffId: String,
) : ProductStateBase()
