// Stands for androidx.compose.ui.text.font.FontWeight.Companion (R8 short name s2.k_2), the weights in the order R8 kept them.
package s2

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val e: FontWeight = FontWeight.W400
    @JvmField val f: FontWeight = FontWeight.W500
    @JvmField val h: FontWeight = FontWeight.Normal
    @JvmField val i: FontWeight = FontWeight.Medium
    @JvmField val j: FontWeight = FontWeight.SemiBold
    @JvmField val k: FontWeight = FontWeight.Bold
}
