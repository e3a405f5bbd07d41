package app.catalog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The catalog lists' shared slot contents. */
object ShowToast {
    /** The last item of a list: room under the rows so the floating button covers none of them. */
    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }

    private val toast: @Composable () -> Unit = { Text("Katalog") }

    /** The catalog bar's title (ComposableContent mode 0). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val toastLambda: (Composer, Int) -> Any? = toast as (Composer, Int) -> Any?
}
