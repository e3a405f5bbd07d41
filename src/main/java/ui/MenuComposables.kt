package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.CompareArrows
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.theme.AppColors
import app.ui.components.SettingsItem

/** The dashboard menu cards' rows (the accounting card of AccountingMenuContent), called in lowered form. */
object MenuComposables {
    /** One menu row: the icon in the accent colour, the title, and [onClick] when tapped. */
    @JvmStatic
    fun menuRow(changed: Int, title: String, onClick: () -> Unit, icon: ImageVector, composer: Composer) {
        val body: @Composable () -> Unit = { SettingsItem(icon, AppColors.color01, title, onClick = onClick) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The "Rekonsiliasi Bank" row's icon. */
    @JvmStatic
    fun reconciliationIcon(): ImageVector = Icons.AutoMirrored.Filled.CompareArrows
}
