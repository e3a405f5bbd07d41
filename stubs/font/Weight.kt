// Stands for androidx.compose.ui.text.font.FontWeight.Companion under the readable name Weight: the weights callers read.
package font

import androidx.compose.ui.text.font.FontWeight as UiFontWeight

object Weight {
    @JvmField val medium: UiFontWeight = UiFontWeight.Medium
    @JvmField val semiBold: UiFontWeight = UiFontWeight.SemiBold
}
