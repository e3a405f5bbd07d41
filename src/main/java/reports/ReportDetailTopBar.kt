package reports

import androidx.compose.runtime.Composer

/**
 * The warehouse list bar's action content (ContentLambda3 case 20, which only ContentSwitchLambda mode 7, the bar
 * titled "Gudang", builds): the first commit's add icon ("Tambah Gudang"), app.warehouse.ui.TextStyles.subtitleStyle.
 */
object ReportDetailTopBar {
    @JvmField
    val action: (Composer, Int) -> Any? = app.warehouse.ui.TextStyles.subtitleStyle
}
