package app.navigation2

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordVerification(val email: String) : Screen()
