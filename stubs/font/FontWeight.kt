// Stands for androidx.compose.ui.text.font.FontWeight.Companion under the field names the callers read from the shortened package font.
package font

import androidx.compose.ui.text.font.FontWeight as UiFontWeight

object FontWeight {
    @JvmField val Normal: UiFontWeight = UiFontWeight.Normal
    @JvmField val Medium: UiFontWeight = UiFontWeight.Medium
    @JvmField val medium: UiFontWeight = UiFontWeight.Medium
    @JvmField val SemiBold: UiFontWeight = UiFontWeight.SemiBold
    @JvmField val semiBold: UiFontWeight = UiFontWeight.SemiBold
    /** R8's name for SemiBold (as s2.k_2.j) */
    @JvmField val j: UiFontWeight = UiFontWeight.SemiBold
    /** The weight of the screen titles ("Order Summary", "Payment") and the tier labels. */
    @JvmField val emphasized: UiFontWeight = UiFontWeight.SemiBold
    @JvmField val Bold: UiFontWeight = UiFontWeight.Bold
    @JvmField val bold: UiFontWeight = UiFontWeight.Bold
    /** The weight of the section labels ("RIWAYAT POIN"). */
    @JvmField val strong: UiFontWeight = UiFontWeight.Bold
}
