package app.navigation2

import app.dashboard.SerializerFactory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The main shell's bottom tabs; Main starts on one of them.
 */
@Serializable
@SerialName("com.bersihir.presentation.navigation.BersihirBottomTab")
enum class BottomTab {
    Home,
    Outlets,
    Orders,
    Customers,
    Reports,
    Notifications;

    companion object {
        /** The tab enum's serializer (SerializerFactory kind 18), built on first use. */
        @JvmField
        val serializerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(18))
    }
}
