/*
 * Provides a single Function3 object that draws one of several fixed text layouts for a string,
 * choosing the layout by the integer kind. invoke treats its three arguments as an optional
 * RowScope receiver, the current Composer and an integer of change flags. Kinds 0, 4, 5, 7 and any
 * value outside 0 to 11 go to composables in other classes. Kinds 1, 2, 3, 6 and 8 to 11 run the
 * private Body composable. Nothing is stored besides text and kind, so the same instance can be
 * invoked again at every recomposition.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.address.CategoryComponents
import app.ui.adapters.ButtonActions
import app.compose.theme.AppColors as AccentPalette
import androidx.compose.runtime.Composable
import app.ui.components.SettingsRows.SectionHeader
import app.ui.screens2.AppComposables.SectionTitle
import app.receipt.labeledSection
import kotlin.jvm.functions.Function3

/**
 * Both fields are fixed at construction, so the layout an instance draws never changes; only the
 * Composer and flags passed to invoke differ between calls.
 */
class WidgetContent(val text: String, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p2 must always be a Composer and, for kinds 4 and 5, p1 a RowScope and p3 a Number; any
     * other argument type fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 0 and 7 and the else branch pass 0 as the change flags, so the callee gets no
        // change information from here.
        when (kind) {
            0 -> {
                SectionHeader(text, (p2 as Composer), 0)
            }
            4 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                // Only the row-scoped kinds read p3; every other branch ignores it.
                var changed = (p3 as Number).toInt()
                // Mark whether the receiver scope changed since the last composition
                if ((changed and 6) == 0) {
                    // If neither bit 1 nor bit 2 is set, the scope's state is still unknown, so it
                    // is asked of the composer. For example, with p3 = 0 and a scope the composer
                    // reports as changed, changed becomes 4; with an unchanged scope it becomes 2.
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The 0xe mask keeps only bits 1 to 3, the flags for the receiver. For example,
                // changed = 0x14 is passed on as 0x4.
                labeledSection(scope, text, null, composer, changed and 0xe)
            }
            5 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Mark whether the receiver scope changed since the last composition
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Follows the same flag steps as kind 4, but hands the text to the outlined button
                // label instead.
                ButtonActions.outlinedButtonLabel(scope, text, composer, changed and 0xe)
            }
            7 -> {
                CategoryComponents.renderTitle(text, (p2 as Composer), 0)
            }
            1, 2, 3, 6, 8, 9, 10, 11 -> {
                // The drawn kinds run as a composable with the caller's composer.
                val content: @Composable () -> Unit = { Body() }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p2 as Composer, 0)
            }
            else -> {
                // Catches every kind not listed above, including negative values and values above
                // 11.
                SectionTitle(text, (p2 as Composer), 0)
            }
        }
        // Every branch returns Unit, which satisfies the Any? result type of Function3.
        return Unit
    }

    @Composable
    private fun Body() {
        when (kind) {
            1 -> {
                // Draws white text centred in a full-width box of fixed 60dp height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = text,
                        color = Color.White,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }
            }
            2 -> {
                // Puts a fixed label in front of the given text and pads it 12dp horizontally and
                // 8dp vertically.
                Text(
                    text = "Minimum pembayaran: $text",
                    style = MaterialTheme.typography.bodySmall,
                    fontWeight = FontWeight.Medium,
                    color = Color(0xFFE65100),
                    modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                )
            }
            3 -> {
                // Draws the text, then an 8dp gap and a 20dp icon, all centred vertically.
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Text(text, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(u4.s_2.U(), contentDescription = null, modifier = Modifier.size(20.dp))
                }
            }
            6 -> {
                // Plain text with the theme's default style.
                Text(text = text)
            }
            8 -> {
                // uppercase() uses Locale.ROOT, so the result does not depend on the device
                // locale. Bold text with vertical padding only separates this header from the
                // content above it.
                Text(
                    text = text.uppercase(),
                    color = AccentPalette.TextMuted,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.padding(top = 16.dp, bottom = 4.dp)
                )
            }
            9 -> {
                // Like kind 8, but semibold and padded 16dp on both sides and 4dp above and below.
                Text(
                    text = text.uppercase(),
                    style = MaterialTheme.typography.labelMedium,
                    fontWeight = FontWeight.SemiBold,
                    color = AccentPalette.TextMuted,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
                )
            }
            10 -> {
                // Leading icon box, text column and trailing icon, 8dp apart. The column's
                // weight(1f) takes the remaining width, which pushes the trailing icon to the
                // row's end.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) {
                    // Icon Container
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .size(48.dp)
                            .background(AccentPalette.Primary.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                    ) {
                        Icon(
                            imageVector = a.a_2.d0(),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = AccentPalette.Primary
                        )
                    }
                    // Text info
                    Column(modifier = Modifier.weight(1f)) {
                        // A fixed caption that sits above the given text.
                        Text(
                            text = "CURRENT OUTLET",
                            style = MaterialTheme.typography.labelSmall,
                            color = AccentPalette.TextMuted,
                            fontWeight = FontWeight.SemiBold
                        )
                        Text(
                            text = text,
                            style = MaterialTheme.typography.bodyLarge,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // Switch icon
                    Icon(
                        imageVector = m0.g_2.A(),
                        contentDescription = "Switch outlet",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            11 -> {
                // SpaceBetween places the caption column at the start and the icon at the end of
                // the full-width row.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                ) {
                    Column {
                        // A fixed caption in muted colour above the given text, which is drawn
                        // bold in the primary colour.
                        Text("Kode Provider", style = MaterialTheme.typography.bodySmall, color = AccentPalette.TextMuted)
                        Text(
                            text = text,
                            style = MaterialTheme.typography.titleMedium,
                            color = AccentPalette.Primary,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Icon(
                        imageVector = m0.f_2.J(),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = AccentPalette.Primary
                    )
                }
            }
        }
    }
}
