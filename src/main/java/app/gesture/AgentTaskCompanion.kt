package app.gesture

import androidx.compose.runtime.mutableStateOf

/** A scrollable state made from a delta function; it keeps which way the last scroll went. */
class AgentTaskCompanion(@JvmField val deltaFunction: (Float) -> Float) {
    @JvmField val lastScrolledForward = mutableStateOf(false)
    @JvmField val lastScrolledBackward = mutableStateOf(false)
}
