/*
 * Intent that sets an adjustment's status by id; rejectionReason defaults to null.
 */
package app.adjustment

data class UpdateStatus(
    val id: String,
    val status: String,
    val rejectionReason: String? = null
) : AdjustmentIntent()
