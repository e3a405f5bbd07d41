package reports

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The report detail top bar's action button content: the share icon (ContentLambda3, case 20). */
object ReportDetailTopBar {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = "Bagikan") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val action: (Composer, Int) -> Any? = content as (Composer, Int) -> Any?
}
