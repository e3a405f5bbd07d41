// Stands for R8's merged class m0.g (foundation ScrollKt: rememberScrollState, verticalScroll; geometry Offset; material icon getters chosen from their callers' labels).
@file:Suppress("ClassName")

package m0

import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.Notes
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    /** rememberScrollState(0), in the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun N(composer: Composer): ScrollState {
        val body: @Composable () -> ScrollState = { rememberScrollState() }
        return (body as (Composer, Int) -> ScrollState)(composer, 0)
    }

    /** Modifier.verticalScroll(state). */
    @JvmStatic
    fun S(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** Offset(x, y), packed as the lowered callers hold it. */
    @JvmStatic
    fun r(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Icons.Filled.LocalOffer (its callers: "Promo & Diskon"). */
    @JvmStatic
    fun B(): ImageVector = Icons.Filled.LocalOffer

    /** Icons.AutoMirrored.Filled.Notes (its callers: "Catatan"). */
    @JvmStatic
    fun C(): ImageVector = Icons.AutoMirrored.Filled.Notes

    /** Icons.Filled.Settings (its callers: "Pengaturan"). */
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.Settings

    /** Icons.AutoMirrored.Filled.ArrowForward (its callers: between a day's opening and closing time). */
    @JvmStatic
    fun D(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward

    /** Icons.Filled.SwapHoriz (its callers: "Switch outlet"). */
    @JvmStatic
    fun A(): ImageVector = Icons.Filled.SwapHoriz

    /** Icons.Filled.Checklist (its callers: "Stok Opname"). */
    @JvmStatic
    fun z(): ImageVector = Icons.Filled.Checklist

    /** Icons.Filled.Info (its callers: "Details"). */
    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Info
}
