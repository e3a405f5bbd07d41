// Stands for androidx.compose.ui.Modifier.Companion (R8 short name g1.n_2): the empty modifier.
package g1

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField val a: Modifier = Modifier
}
