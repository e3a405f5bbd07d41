// Stands for androidx.compose.foundation.ClickableKt (R8 c): Modifier.clickable(enabled, onClickLabel, onClick); mask bit 0 enabled, 1 label, 2 role defaulted.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, default: Int): Modifier =
        modifier.clickable(
            enabled = if (default and 1 != 0) true else enabled,
            onClickLabel = if (default and 2 != 0) null else onClickLabel,
            onClick = { onClick() },
        )
}
