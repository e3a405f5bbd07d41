package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Shared slots of the order detail's top bar (ScreenContentLambda3). */
object DetailTopBarSingletons {
    private val titleText: @Composable () -> Unit = { Text("Detail Pesanan") }

    /** The bar's title as lowered callers hand it on: (composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val title: Function2<Composer, Int, Any?> = titleText as Function2<Composer, Int, Any?>
}
