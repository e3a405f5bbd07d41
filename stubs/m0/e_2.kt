// Stands for R8's merged class m0.e (material icon getters, chosen from their callers' labels, and the add-on list composable R8 put beside them); its other members are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.material.icons.filled.Update
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Discount
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Search
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.model.ProviderServiceAddon
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object e_2 {
    /** Icons.Filled.Inventory (its callers: "Stok Barang", "Level Stok", stock alerts). */
    @JvmStatic
    fun G(): ImageVector = Icons.Filled.Inventory

    /** Icons.Filled.Update (its callers: "Order Updates"). */
    @JvmStatic
    fun K(): ImageVector = Icons.Filled.Update

    /** Icons.Filled.Search (its caller: the transfer list's search field, beside "Cari transfer..."). */
    @JvmStatic
    fun L(): ImageVector = Icons.Filled.Search

    /** Icons.Filled.Discount (its callers: the promo summary's "Nilai Diskon" and "Batas Penggunaan"). */
    @JvmStatic
    fun O(): ImageVector = Icons.Filled.Discount

    /**
     * The add-on list of a service's sheet (its caller: ScreenLambda2's last case), a composable R8
     * put in this class: the add-ons that apply to [serviceTypeId] (none listed means all; an
     * excluded one is left out), each with its price; a tap hands it to [onSelect].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(addOns: List<*>?, serviceTypeId: String?, onSelect: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        fun ids(json: JsonElement) = (json as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()
        val shown = addOns.orEmpty().map { it as ProviderServiceAddon }.filter { addOn ->
            val applicable = ids(addOn.applicableServiceTypes)
            serviceTypeId == null || ((applicable.isEmpty() || serviceTypeId in applicable) && serviceTypeId !in ids(addOn.excludedServiceTypes))
        }
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                shown.forEach { addOn ->
                    Row(Modifier.fillMaxWidth().clickable { onSelect(addOn) }.padding(16.dp, 12.dp)) {
                        Text(addOn.name, Modifier.weight(1f))
                        Text(receipt.CurrencyFormatter.formatRupiahDouble(addOn.price))
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
