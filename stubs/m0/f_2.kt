// Stands for R8's merged class m0.f (material icon getters, chosen from their callers' labels; f = foundation's Image(painter), lowered; b = the app's own three-callback bottom bar, AppComposables.BottomActionBar, lowered); its other members are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.material.icons.filled.Store
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.LocalLaundryService
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import app.ui.screens2.AppComposables

object f_2 {
    /** Icons.Filled.Delete (its callers: "Hapus"). */
    @JvmStatic
    fun D(): ImageVector = Icons.Filled.Delete

    /** Icons.Filled.LocalLaundryService (its callers: the services row). */
    @JvmStatic
    fun H(): ImageVector = Icons.Filled.LocalLaundryService

    /** Icons.Filled.Store (its callers: the provider card beside "Kode Provider", the outlet schedule card). */
    @JvmStatic
    fun J(): ImageVector = Icons.Filled.Store

    /**
     * The app's bottom bar of three actions (back, close, confirm), lowered: [AppComposables.BottomActionBar], the one
     * three-callback composable that `app.settings.ActionRowLambda` restarts and no screen calls by name.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { AppComposables.BottomActionBar({ onFirst() }, { onSecond() }, { onThird() }) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); default mask bits 3-5 take the library's defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Image(
                painter, contentDescription, modifier ?: Modifier,
                if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
                if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                if (default and 32 != 0) 1f else alpha,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
