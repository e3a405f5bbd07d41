/*
 * Models a forgot-password reply as a success flag plus a message that is optional on decode.
 */
package auth.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bersihir.infrastructure.network.api.ForgotPasswordResponseDto")
data class ForgotPasswordResponseDto(
    val success: Boolean,
    val message: String = "",
): Labeled {
    /**
     * Returns the message as the label, so the label is empty when the reply left the message out.
     */
    override fun label() = message
}
