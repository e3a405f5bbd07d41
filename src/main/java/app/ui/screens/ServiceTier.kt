package app.ui.screens

import kotlinx.serialization.Serializable

/** The delivery tier of an order's service line; [multiplier] scales the line's price (regular: the base price). */
@Serializable
enum class ServiceTier(val multiplier: Float) {
    Regular(1f);

    companion object {
        /** The enum's serializer, made on first use; StateCompanion reads it. */
        @JvmField
        val serializerHolder: Lazy<kotlinx.serialization.KSerializer<ServiceTier>> = lazy { serializer() }
    }
}
