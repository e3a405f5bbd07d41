/*
 * Renders two outlet cards from one OutletInfoDto: an address card that stacks the name, the
 * street line and optional area, region and coordinate lines, and a services card that lists only
 * the fulfilment modes the outlet accepts. Both composables hold no state of their own and read
 * theme typography and a shared accent palette. Optional lines are left out entirely rather than
 * shown blank.
 */
package app.outlet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.OutletInfoDto
import app.compose.theme.AppColors as AccentPalette

@Composable
fun OutletInfoContent(outlet: OutletInfoDto) {
    val typo = MaterialTheme.typography
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has a null content description, so the heading text beside it carries the
            // meaning.
            Icon(Icons.Default.LocationOn, null, Modifier.size(20.dp), AccentPalette.color8)
            Text("Alamat", color = AccentPalette.color16, fontWeight = FontWeight.Bold, style = typo.titleSmall)
        }
        Spacer(Modifier.height(12.dp))
        Text(outlet.name, color = AccentPalette.color16, fontWeight = FontWeight.Bold, style = typo.bodyMedium)
        Spacer(Modifier.height(4.dp))
        Text(outlet.addressLine, color = AccentPalette.color13, style = typo.bodyMedium)
        // listOfNotNull drops null names, so a prefix never appears on its own; subdistrict
        // "Menteng" with a null district gives "Kel. Menteng", and if both are null the whole line
        // is hidden.
        val parts = listOfNotNull(outlet.subdistrictName?.let { "Kel. $it" }, outlet.districtName?.let { "Kec. $it" })
        if (parts.isNotEmpty()) Text(parts.joinToString(", "), color = AccentPalette.color13, style = typo.bodyMedium)
        // City and province on one line, followed by the postal code when present
        val region = listOfNotNull(outlet.cityName, outlet.provinceName)
        // The leading space is built into postal, so the code follows the region without a comma,
        // as in "Bandung, Jawa Barat 40111". If city and province are both null, the postal code
        // is not shown even when present.
        val postal = outlet.postalCode?.let { " $it" } ?: ""
        if (region.isNotEmpty()) Text(region.joinToString(", ") + postal, color = AccentPalette.color13, style = typo.bodyMedium)
        // Only the exact pair 0.0, 0.0 counts as unset and hides the line. If just one value is
        // zero, the line still shows. Both values are formatted to six decimal places using the
        // default locale.
        if (outlet.latitude != 0.0 || outlet.longitude != 0.0) {
            Spacer(Modifier.height(8.dp))
            Text("GPS: ${"%.6f".format(outlet.latitude)}, ${"%.6f".format(outlet.longitude)}", color = AccentPalette.color13, style = typo.bodySmall)
        }
    }
}

@Composable
fun OutletServiceTypesContent(outlet: OutletInfoDto) {
    val typo = MaterialTheme.typography
    // spacedBy applies between every child, including the Spacer. The gap from the header to the
    // first label is therefore 8 + 4 + 8 = 20dp.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("LAYANAN", color = AccentPalette.color13, fontWeight = FontWeight.Bold, style = typo.labelMedium)
        Spacer(Modifier.height(4.dp))
        // Each flag adds its label independently of the others. If all three are false, only the
        // header remains.
        if (outlet.acceptsPickup) IconLabel("Terima Jemput (Pickup)")
        if (outlet.acceptsDelivery) IconLabel("Layanan Antar (Delivery)")
        if (outlet.acceptsWalkin) IconLabel("Terima Walk-in (Drop-off)")
    }
}
