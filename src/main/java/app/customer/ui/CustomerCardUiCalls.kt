package app.customer.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.api.CustomerDto

/** The customer list's widgets and labels as other screens' lowered code calls them. */
object CustomerCardUi {
    @JvmField val tierLabels: List<Pair<String?, String>> = app.customer.ui.tierLabels

    /** The tier labels as the lowered callers that hold the instance read them. */
    fun getTierLabels(): List<Pair<String?, String>> = tierLabels

    val segmentLabels: List<Pair<String?, String>> get() = app.customer.ui.segmentLabels

    /** CustomerCard with the caller's composer and changed flags. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CustomerCard(customer: CustomerDto, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.customer.ui.CustomerCard(customer, onClick, modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The points list's header, empty message and bottom space as items of a lazy list. */
    val listHeader: @Composable LazyItemScope.() -> Unit = { PointsScreenItems.pointsHeader(this) }
    val emptyMessage: @Composable LazyItemScope.() -> Unit = { PointsScreenItems.emptyPointsText(this) }
    val listFooter: @Composable LazyItemScope.() -> Unit = { PointsScreenItems.spacerLarge(this) }

    /** The tier's badge. */
    @JvmStatic
    @Composable
    fun TierBadge(tier: String, modifier: Modifier) = app.customer.ui.TierBadge(tier, modifier)
}
