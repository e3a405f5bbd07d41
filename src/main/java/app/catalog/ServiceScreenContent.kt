package app.catalog

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/**
 * The fixed slots of the service-area, service-category and outlet-service screens that the
 * `Area*Keys` hold as composable lambdas: the first commit's [ProfileRepository] slots (titles, back
 * and add icons, search placeholders and icons) and the area form's two section lines, which it has
 * none of.
 */
interface ServiceScreenContent {
    companion object {
        @JvmField val OutletService: ServiceScreenContent = ProfileRepository.OutletService
        @JvmField val BackOutlet: ServiceScreenContent = ProfileRepository.BackOutlet
        @JvmField val SearchOutlet: ServiceScreenContent = ProfileRepository.SearchOutlet
        @JvmField val SearchButton: ServiceScreenContent = ProfileRepository.SearchButton
        /** The service areas' title ("Area Layanan"), the first of the area list's keys. */
        @JvmField val CategoryService: ServiceScreenContent = ProfileRepository.AreaService
        @JvmField val BackArea: ServiceScreenContent = ProfileRepository.BackArea
        @JvmField val AddArea: ServiceScreenContent = ProfileRepository.AddArea
        @JvmField val SearchField: ServiceScreenContent = ProfileRepository.SearchField
        @JvmField val EmptyTitle: ServiceScreenContent = ProfileRepository.EmptyTitle
        /** The service categories' title ("Kategori Layanan"). */
        @JvmField val CategoryListTitle: ServiceScreenContent = ProfileRepository.CategoryService
        @JvmField val AreaFormHeader: ServiceScreenContent = AreaFormLine(0)
        @JvmField val AreaFormBody: ServiceScreenContent = AreaFormLine(1)
    }
}

/** The area form's section title (0) and the line under it (1). */
private class AreaFormLine(private val slot: Int) : ServiceScreenContent, Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (slot == 0) Text("Area Layanan", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            else Text("Nama, kode, tipe dan titik area layanan", style = MaterialTheme.typography.bodySmall)
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
