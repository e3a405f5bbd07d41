/*
 * Serializable screen state holding a user role. childSerializers lists the serializer for each
 * element in declaration order, which here is only the role's serializer.
 */
package app.navigation2

import app.staff2.UserRole
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class OwnerOnboarding(
    val role: UserRole,
) : AbstractStateSerializers() {
    companion object {
        /** The element serializers, by position: role. */
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(UserRole.serializer())
    }
}
