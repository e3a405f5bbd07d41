/*
 * Renders a card body inside a column scope: a full-width padded column holding a header row, an
 * icon in a tinted rounded square followed by the label filling the rest of the width, and then
 * the wrapped content below it. The class is itself the three-argument function a column calls
 * with its scope and composer. invoke chooses a helper by variant, and every branch ends in
 * composeCard. The secondary constructor wraps content that takes no scope, so both kinds of
 * caller share the same rendering path.
 */
package app.outlet

import r8names.j
import r8names.h
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

/**
 * Card body: a row with an icon badge and a label, followed by the caller's content.
 * Every variant renders the same layout.
 */
class CardContent(
    val content: c1.q_2,
    val label: String,
    val icon: ImageVector,
    val variant: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /** The same card around content that takes no column scope (FormHelpers.SectionCard's). */
    @Suppress("UNCHECKED_CAST")
    constructor(content: @Composable () -> Unit, label: String, icon: ImageVector, variant: Int) : this(
        c1.q_2({ _: ColumnScope, c: Composer, _: Int -> (content as (Composer, Int) -> Unit)(c, 0) }, true, 0), label, icon, variant,
    )

    /**
     * Variants 7 to 11 each go to a named helper, and any other value, such as 0 or 12, calls
     * composeCard directly. p3 is never read.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        when (variant) {
            7 -> p1.composeFirstCard(p2)
            8 -> p1.composeSecondCard(p2)
            9 -> p1.composeThirdCard(p2)
            10 -> p1.composeFourthCard(p2)
            11 -> p1.composeFifthCard(p2)
            else -> p1.composeCard(p2)
        }
    }

    /**
     * Each of these five forwards unchanged, so giving one variant its own look means changing
     * only its helper here.
     */
    private fun ColumnScope.composeFirstCard(composer: Composer) = composeCard(composer)
    private fun ColumnScope.composeSecondCard(composer: Composer) = composeCard(composer)
    private fun ColumnScope.composeThirdCard(composer: Composer) = composeCard(composer)
    private fun ColumnScope.composeFourthCard(composer: Composer) = composeCard(composer)
    private fun ColumnScope.composeFifthCard(composer: Composer) = composeCard(composer)

    /**
     * Builds the layout as a lambda and runs it with the given composer, so every child composes
     * into the caller's composition.
     */
    private fun ColumnScope.composeCard(composer: Composer) {
        // The lowered caller hands its composer: the layout runs as a composable lambda with it.
        val body: @Composable () -> Unit = { Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // spacedBy(8.dp) leaves an 8dp gap between the badge and the label.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // clip comes before background, so the fill is cut to the 8dp rounded corners even
                // though background itself is given RectangleShape.
                Box(
                    modifier = Modifier.size(36.dp).clip(RoundedCornerShape(8.dp)).background(
                        AccentPalette.iconBackground,
                        RectangleShape,
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    // A 20dp icon centred in the 36dp box leaves (36 − 20) / 2 = 8dp on each side.
                    // The null contentDescription gives it no accessibility text.
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AccentPalette.iconTint,
                    )
                }
                // weight(1f) gives the label all the row width left after the 36dp badge and the
                // 8dp gap.
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = AccentPalette.labelColor,
                    fontWeight = FontWeight.j,
                    style = MaterialTheme.typography.h,
                )
            }
            // content gets this column's scope, so its children stack below the header with the
            // same 8dp spacing and 16dp padding.
            content(this, composer, 6)
        } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
