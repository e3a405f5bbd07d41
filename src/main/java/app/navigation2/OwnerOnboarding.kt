package app.navigation2

import app.staff2.UserRole
import kotlinx.serialization.Serializable

/**
 * UserRole must be serializable too for this to compile.
 */
@Serializable
data class OwnerOnboarding(
    val role: UserRole,
) : AbstractStateSerializers()
