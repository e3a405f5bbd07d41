/*
 * Supplies small fixed pieces of the report's export area, chosen by mode. Mode 1 shows the empty
 * state from GoodsReceiptItemSerializer, and modes 2 and 3 show the PDF and CSV labels with their
 * icons. Every other mode shows a centred loading spinner. The companion holds one ready instance
 * per mode.
 */
package app.report

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.ui.screens2.AppIcons
import app.ui.screens2.AppScreens2

data class ExportActions(val mode: Int = 0) {
    @Composable
    fun Content() {
        when (mode) {
            1 -> GoodsReceiptItemSerializer.EmptyContent()
            // Modes 2 and 3 emit an icon, a 6dp gap and a label with no container of their own, so
            // the caller's row-like content, such as a button, arranges them.
            2 -> {
                Icon(
                    AppScreens2.pictureAsPdfIcon, null,
                    Modifier.size(18.dp)
                )
                Spacer(Modifier.width(6.dp))
                Text("Ekspor PDF")
            }
            3 -> {
                Icon(AppIcons.csvIcon, null, Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text("Ekspor CSV")
            }
            else -> {
                // Mode 0 and any value outside 1 to 3 fall through to this spinner in the
                // successLight colour.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = AccentPalette.successLight)
                }
            }
        }
    }

    companion object {
        /**
         * spacerItem uses mode 0, so it shows the spinner.
         */
        @JvmStatic val spacerItem = ExportActions(0)
        @JvmStatic val emptyItem = ExportActions(1)
        @JvmStatic val pdfButton = ExportActions(2)
        @JvmStatic val csvButton = ExportActions(3)
    }
}
