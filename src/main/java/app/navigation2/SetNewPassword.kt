package app.navigation2

import kotlinx.serialization.Serializable

@Serializable
data class SetNewPassword(val email: String) : Screen()
