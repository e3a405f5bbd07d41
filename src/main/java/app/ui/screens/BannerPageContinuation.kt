package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The icon of ScreenBlock's clear button (kind 0, whose click hands "" to the field's setter). */
object BannerPageContinuation {
    @JvmField
    val content: Function2<Composer, Int, Any?> = { composer, changed ->
        val body: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = "Clear") }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
