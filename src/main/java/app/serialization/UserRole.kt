package app.serialization

import kotlinx.serialization.Serializable

/** The account role of a signed-in [User]; the app reads only the default. */
@Serializable
enum class UserRole {
    USER,
}
