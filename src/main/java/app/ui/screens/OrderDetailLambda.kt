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

/**
 * style selects the layout: 0 for the order detail, 1 for a plain list, and any other value for
 * the tier picker. The secondary constructor always uses 2, the tier picker. Styles 0 and 1, which
 * nothing in the tree constructs, stand in [OrderDetailLambdaRest]; here they show the tier picker.
 */
class OrderDetailLambda(
    val ds: List<*>,
    val style: Int,
    val selector: (Any?) -> Unit,
) : (@Composable (Any?, Any?, Any?) -> Any) {

    constructor(selector: (Any?) -> Unit, ds: List<*>) : this(ds, 2, selector)

    @Composable
    override fun invoke(_p1: Any?, _p2: Any?, _p3: Any?): Any {
        when (style) {
            else -> Column(modifier = Modifier.padding(start = 48.dp)) {
                // Tiers are always shown in this fixed order. Tapping the row or the checkbox
                // passes the same tier object to selector.
                listOf(BronzeTier.INSTANCE to "Bronze", SilverTier.SILVER to "Silver", GoldTier.GOLD to "Gold", PlatinumTier.PLATINUM to "Platinum").forEach {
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
        return Unit
    }
}
