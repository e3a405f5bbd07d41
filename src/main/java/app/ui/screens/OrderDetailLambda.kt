/*
 * Renders one of three composable layouts picked by style from the same list and selection
 * callback, invoked like a three-argument composable whose arguments are ignored. Style 0 shows an
 * order detail header with the item count, a summary label, a divider and one service card per
 * entry; style 1 hands the list to a generic list content with clickable text rows; any other
 * style, including the 2 set by the secondary constructor, shows four membership tiers as checkbox
 * rows. Each click path reports its item or tier through selector, and the layout keeps no
 * selection state of its own.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.laundry.BronzeTier
import app.laundry.GoldTier
import app.laundry.MembershipTier
import app.laundry.PlatinumTier
import app.laundry.SilverTier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.compose.theme.AppColors as AccentPalette
import app.ui.lists.ServiceListContent
import app.ui.screens2.ServiceListScreen
import r8names.b
import r8names.j

class OrderDetailLambda(
    val ds: List<*>,
    val style: Int,
    val selector: (Any?) -> Unit,
) : (@Composable (Any?, Any?, Any?) -> Any) {

    /**
     * The argument order differs from the primary constructor, and style is fixed at 2, which
     * always reaches the tier checklist branch.
     */
    constructor(selector: (Any?) -> Unit, ds: List<*>) : this(ds, 2, selector)

    @Composable
    override fun invoke(_p1: Any?, _p2: Any?, _p3: Any?): Any {
        when (style) {
            0 -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = "Detail Pesanan", color = Color.b, fontWeight = FontWeight.j,
                    style = MaterialTheme.typography.titleMedium)
                Spacer(modifier = Modifier.height(4.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "${ds.size} item", color = AccentPalette.color13,
                        style = MaterialTheme.typography.bodySmall)
                    Text(text = "|", color = AccentPalette.color13,
                        style = MaterialTheme.typography.bodySmall)
                    // The summary label receives constant arguments here, independent of the
                    // entries in ds.
                    ServiceListScreen.SummaryLabel(0L, null)
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Thin divider line drawn behind a 1dp-high box
                Box(modifier = Modifier.fillMaxWidth().height(1.dp).drawBehind {
                    drawLine(color = Color.LightGray, start = Offset.Zero, end = Offset(size.width, 0f))
                })
                Spacer(modifier = Modifier.height(8.dp))
                // This branch requires every element of ds to be an OrderServiceItem, or the cast
                // fails at runtime; each card's callback passes the whole entry, not its service,
                // to selector.
                for (ds2 in ds as List<OrderServiceItem>) ServiceListScreen.ServiceRowCard(entry = ds2.service, ds = ds2,
                    selector = { selector(ds2) })
            }
            // Items are shown by their toString text, and a tap passes the raw item to selector.
            1 -> ServiceListContent(ds, Modifier.fillMaxWidth().padding(vertical = 8.dp), 0) { item ->
                Text(text = item.toString(), modifier = Modifier.clickable { selector(item) })
            }
            else -> Column(modifier = Modifier.padding(start = 48.dp)) {
                // The label strings are fixed here and do not come from the tier objects.
                listOf(BronzeTier.INSTANCE to "Bronze", SilverTier.SILVER to "Silver", GoldTier.GOLD to "Gold", PlatinumTier.PLATINUM to "Platinum").forEach {
                    // The row click and the checkbox change both report the same tier through
                    // selector; the checked state comes only from ds, whose elements must all be
                    // MembershipTier values in this branch, so a box changes only when a new list
                    // is supplied.
                    d -> Row(
                        modifier = Modifier.fillMaxWidth().clickable { selector(d.first) }.padding(vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A tier counts as selected when an entry of the same tier type is in the list
                        Checkbox(
                            checked = ds.any { (it as MembershipTier).javaClass == d.first.javaClass },
                            onCheckedChange = { selector(d.first) },
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(text = d.second, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        // Returns Unit to satisfy the Any return type of the function interface.
        return Unit
    }
}
