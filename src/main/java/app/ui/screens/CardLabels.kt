package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The action label of the info card (scene 1 of [ScreenContentLambda2]). */
object InfoCardLabels {
    val action: @Composable RowScope.() -> Unit = { Text("Ubah") }
}

/** The customer card's two button labels (scene 3 of [ScreenContentLambda2]). */
object CustomerCardLabels {
    val secondaryAction: @Composable RowScope.() -> Unit = { Text("Ganti") }
    val primaryAction: @Composable RowScope.() -> Unit = { Text("Lihat Detail") }
}
