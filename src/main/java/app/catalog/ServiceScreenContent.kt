package app.catalog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/**
 * The fixed slots of the service-area and outlet-service screens (titles, back and add icons,
 * search placeholders and icons), one per [slot]; the `Area*Keys` hold them as composable lambdas.
 */
class ServiceScreenContent(private val slot: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (slot) {
                0 -> Title("Layanan Outlet")
                1, 5 -> Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                2 -> Placeholder("Cari layanan...")
                3 -> Icon(Icons.Filled.Search, null)
                4 -> Title("Area Layanan")
                6 -> Icon(Icons.Filled.Add, "Tambah Area")
                7 -> Placeholder("Cari area layanan...")
                8 -> Text("Belum ada area layanan", style = MaterialTheme.typography.titleMedium)
                9 -> Title("Kategori Layanan")
                10 -> Text("Area Layanan", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                else -> Text("Nama, kode, tipe dan titik area layanan", style = MaterialTheme.typography.bodySmall)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    companion object {
        @JvmField val OutletService = ServiceScreenContent(0)
        @JvmField val BackOutlet = ServiceScreenContent(1)
        @JvmField val SearchOutlet = ServiceScreenContent(2)
        @JvmField val SearchButton = ServiceScreenContent(3)
        @JvmField val CategoryService = ServiceScreenContent(4)
        @JvmField val BackArea = ServiceScreenContent(5)
        @JvmField val AddArea = ServiceScreenContent(6)
        @JvmField val SearchField = ServiceScreenContent(7)
        @JvmField val EmptyTitle = ServiceScreenContent(8)
        @JvmField val CategoryListTitle = ServiceScreenContent(9)
        @JvmField val AreaFormHeader = ServiceScreenContent(10)
        @JvmField val AreaFormBody = ServiceScreenContent(11)
    }
}

@Composable
private fun Title(text: String) = Text(text, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)

@Composable
private fun Placeholder(text: String) = Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
