/*
 * Builds white, rounded, clickable order cards whose border shows whether they are selected, plus
 * a full-width summary card that shows a total. ActionButton and LabeledAmountRow share the two
 * top-level border strokes: 2dp in the primary color when enabled, 1dp in the outline color
 * otherwise. The inner content of each card comes from a helper object that is built with its
 * values and a case index, then invoked with the card's column scope. HeaderLabel sends its total
 * to OrderSummaryCard2 case 2, which shows it as a billed amount.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.theme.ColorPalette
import app.ui.screens.ActionBarLambda as SelectionCardContent

/**
 * The whole 80dp card is clickable whatever enabled is; the flag picks the border and is passed on
 * to the content.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    Card(
        modifier.height(80.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = if (enabled) selectedStyle else unselectedStyle
    ) {
        // Builds the content from enabled and case 4, then runs it with the card scope, the
        // current composer passed through u0.q_2.wrap, and 0.
        SelectionCardContent(enabled, 4)(this, u0.q_2.wrap(currentComposer), 0)
    }
}

@Composable
fun LabeledAmountRow(
    label: String?,
    amount: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // A label needs the extra 8dp; for example, a null label gives 80dp, the same height as
    // ActionButton.
    val cardHeight = if (label != null) 88.dp else 80.dp
    Card(
        modifier.height(cardHeight).clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = if (enabled) selectedStyle else unselectedStyle
    ) {
        AmountCardContent(label, amount, enabled)(this)
    }
}

/** HeaderLabel as lowered callers call it, the modifier first. */
@Composable
fun HeaderLabel(modifier: Modifier, total: Int) = HeaderLabel(total, modifier)

/**
 * Not clickable and without elevation, on the palette's card background, so it reads as a heading
 * rather than a choice.
 */
@Composable
fun HeaderLabel(
    total: Int,
    modifier: Modifier
) {
    Card(
        modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = ColorPalette.CardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        OrderSummaryCard2(total, 2)(this)
    }
}

/**
 * Kept as top-level values, so every card reuses the same two stroke instances.
 */
val selectedStyle = BorderStroke(2.dp, ColorPalette.Primary)
val unselectedStyle = BorderStroke(1.dp, ColorPalette.Outline)

/** [ActionButton] in the lowered form `ClickHandler` calls: the changed flags first, the composer before [enabled]. */
fun ActionButton(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, enabled: Boolean) {
    // Wraps the composable overload in a lambda and invokes it directly with the supplied composer
    // and 0, so a caller holding only a Composer can draw the button.
    val body: @Composable () -> Unit = { ActionButton(onClick, enabled, modifier) }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
