/*
 * Serializable screen carrying an email, with a fixed serialized type name.
 */
package app.navigation2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bersihir.presentation.navigation.AuthNavConfig.SetNewPassword")
data class SetNewPassword(val email: String) : Screen()
