package app.text

import androidx.compose.ui.text.font.FontWeight

/** The font weights the lowered detail titles take. */
object FontWeights {
    @JvmField val titleWeight: FontWeight = FontWeight.SemiBold
}
