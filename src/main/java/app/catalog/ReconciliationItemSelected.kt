package app.catalog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The slots [ComposableCache] wraps: the reconciliation bar's title ([first]) and its back icon
 * ([second], the icon of ComposableContent mode 8's button), and the add, search and done icons of
 * its actions ([third], [fourth], [fifth]).
 */
class ReconciliationItemSelected(private val slot: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (slot) {
                0 -> Text("Rekonsiliasi")
                1 -> Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali")
                2 -> Icon(Icons.Filled.Add, "Tambah")
                3 -> Icon(Icons.Filled.Search, "Cari")
                else -> Icon(Icons.Filled.Check, "Selesai")
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    companion object {
        @JvmField val first = ReconciliationItemSelected(0)
        @JvmField val second = ReconciliationItemSelected(1)
        @JvmField val third = ReconciliationItemSelected(2)
        @JvmField val fourth = ReconciliationItemSelected(3)
        @JvmField val fifth = ReconciliationItemSelected(4)
    }
}
