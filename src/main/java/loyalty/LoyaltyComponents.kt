package loyalty

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.laundry.MembershipTier
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.text.NumberFormat
import java.util.Locale

/** The loyalty overview's pieces, as its lowered section calls them. */
object LoyaltyComponents {
    /** [points] with Indonesian thousands separators, e.g. 12500 as "12.500". */
    @JvmStatic
    fun formatPoints(points: Int): String = NumberFormat.getIntegerInstance(Locale.forLanguageTag("id-ID")).format(points)

    /** A tier's card: its name, point range, benefits and member count, as its restart lambda (DispatchLambda3 kind 5) draws it ([app.executor2.OrderComponents.LoyaltyTierCard]). */
    @JvmStatic
    fun tierCard(tier: MembershipTier, range: String, benefits: List<String>, memberCount: Int, modifier: Modifier?, composer: Composer, changed: Int) {
        app.ui.screens.DispatchLambda3(tier, range, benefits, memberCount, modifier ?: Modifier, 5).invoke(u0.q_2.wrap(composer), changed)
    }
}

/** A loyalty account's metadata map as the JSON object the overview reads its lifetime points from (null values left out). */
val Map<String, JsonElement?>.jsonObject: JsonObject
    get() = JsonObject(entries.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
