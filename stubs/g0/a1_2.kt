// Stands for Compose foundation's internal androidx.compose.foundation.text.TextDragObserver (R8: g0.a1): the text selection's drag callbacks.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

internal typealias a1_2 = androidx.compose.foundation.text.TextDragObserver
