package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The back arrow the top bars' navigation buttons draw; the screens' bars import it under their own holder names. */
object TopBarIcons {
    private val backArrow: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali") }

    /** The arrow as lowered callers hand a button's content on: (composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val backIcon: Function2<Composer, Int, Any?> = backArrow as Function2<Composer, Int, Any?>
}
