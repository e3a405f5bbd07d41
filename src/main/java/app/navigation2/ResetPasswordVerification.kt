/*
 * Serializable screen carrying an email. Its SerialName fixes the serialized type name
 * independently of the Kotlin class name.
 */
package app.navigation2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bersihir.presentation.navigation.AuthNavConfig.ResetPasswordVerification")
data class ResetPasswordVerification(val email: String) : Screen()
