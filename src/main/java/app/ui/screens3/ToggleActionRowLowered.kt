package app.ui.screens3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** [UiComposables.ToggleActionRow] as lowered Kotlin callers call it, with their composer and flags last. */
@Suppress("UNCHECKED_CAST")
fun ToggleActionRow(checked: Boolean, onToggle: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { UiComposables.ToggleActionRow(checked, onToggle, onEdit, onDelete) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
