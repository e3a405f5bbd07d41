package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Contents of the order detail top bar's buttons (FormSectionLambda section 2). */
object TopBarContents {
    private val printIcon: @Composable () -> Unit = { Icon(Icons.Filled.Print, contentDescription = "Cetak") }

    /** The print action's icon, as lowered callers hand a button's content on: (composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val action: Function2<Composer, Int, Any?> = printIcon as Function2<Composer, Int, Any?>
}
