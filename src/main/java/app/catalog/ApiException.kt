package app.catalog

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The area form's save button content while it saves (SaveAreaButton, AreaFormContent): a small white progress ring. */
object ApiException {
    @JvmField
    val loadingContent: @Composable () -> Unit = { CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp) }
}
