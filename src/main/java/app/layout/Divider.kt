package app.layout

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The thin full-width line between two sections, as its lowered callers call it (composer, changed). */
@Suppress("UNCHECKED_CAST")
fun Divider(composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { HorizontalDivider() }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
