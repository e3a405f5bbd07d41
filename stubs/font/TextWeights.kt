// Stands for androidx.compose.ui.text.font.FontWeight.Companion under the readable name TextWeights: the weight the accounting top-bar titles read.
package font

import androidx.compose.ui.text.font.FontWeight as UiFontWeight

object TextWeights {
    /** The screen titles' weight ("Laporan Keuangan", "Buku Besar", ...). */
    @JvmField val heading: UiFontWeight = UiFontWeight.Bold
}
