package app.stocktake.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens2.AppUiUtils

/** The receipt form's titled section: the same section as [AppUiUtils.IconLabelRow], drawing the content lambda [content] builds. */
@Composable
fun IconSubtitle(icon: ImageVector, label: String, onClick: (() -> Unit)?, content: () -> Any) =
    AppUiUtils.IconLabelRow(icon = icon, label = label, onClick = onClick, content = content)
