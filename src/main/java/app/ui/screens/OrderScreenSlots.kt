/*
 * Holds reusable Compose content lambdas as object-level vals, so each is created once and passed
 * by reference as a slot. Each lambda's receiver type sets where it fits: RowScope for button
 * content, ColumnScope for a card body, LazyItemScope for entries in a lazy list. The lambdas take
 * no parameters and keep no state, so callers only choose which one to pass. Members marked
 * @JvmField are exposed to Java as static fields rather than through getters.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ListFooter
import app.ui.components.ListSectionDivider
import app.compose.theme.PrimaryColor
import app.ui.widgets.ListHeaderContent

// Content slots for list items, buttons and cards on the order screens.
object OrderScreenSlots {
    /**
     * Sets its text colour to DarkGray explicitly. Most other button labels here leave colour
     * unset and so take the content colour of the enclosing button.
     */
    @JvmField
    val BackButton: @Composable RowScope.() -> Unit = {
        Text(
            "Kembali",
            color = Color.DarkGray,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
    }

    /**
     * A fixed 60dp box centres the 28dp icon, so the card keeps the same height whatever the icon
     * size. The content description gives screen readers a label, since no text is shown.
     */
    @JvmField
    val BackspaceCard: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().height(60.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.AutoMirrored.Filled.Backspace,
                contentDescription = "Backspace",
                modifier = Modifier.size(28.dp),
                tint = Color.DarkGray
            )
        }
    }

    /**
     * Gives no colour or icon, so the label's colour comes from the surrounding button.
     */
    val DoneButton: @Composable RowScope.() -> Unit = {
        Text("Selesai", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    }

    /**
     * EmptyItemA through EmptyItemE have identical bodies but are five separate lambda instances,
     * and each calls ListSectionDivider with null.
     */
    val EmptyItemA: @Composable LazyItemScope.() -> Unit = {
        ListSectionDivider(null)
    }

    val EmptyItemB: @Composable LazyItemScope.() -> Unit = {
        ListSectionDivider(null)
    }

    val EmptyItemC: @Composable LazyItemScope.() -> Unit = {
        ListSectionDivider(null)
    }

    val EmptyItemD: @Composable LazyItemScope.() -> Unit = {
        ListSectionDivider(null)
    }

    val EmptyItemE: @Composable LazyItemScope.() -> Unit = {
        ListSectionDivider(null)
    }

    /**
     * Adds a fixed 16dp vertical gap when used as its own lazy-list entry.
     */
    @JvmField
    val ItemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * The 48dp padding applies on every side, so this entry is about 96dp taller than the
     * indicator itself and fills the list width.
     */
    @JvmField
    val LoadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(48.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = PrimaryColor)
        }
    }

    /**
     * The 24dp space before the footer and the 32dp space after it give the end of the list a
     * margin below the last order.
     */
    val OrderFooterItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
        ListFooter(null)
        Spacer(Modifier.height(32.dp))
    }

    /**
     * Puts 16dp above the heading and 12dp below it, so the gap before the first order is smaller
     * than the gap above the heading. The explicit 1sp letter spacing overrides the spacing in
     * labelMedium.
     */
    val OrderHeader: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
        Text(
            "DAFTAR PESANAN",
            color = Color.DarkGray,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(Modifier.height(12.dp))
    }

    /**
     * The inner Row centres the label and trailing arrow as one group inside the button's own row.
     */
    @JvmField
    val PayButton: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Bayar Sekarang", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.width(8.dp))
            // A null description lets screen readers announce only the label, because the arrow
            // adds no meaning.
            Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, modifier = Modifier.size(20.dp))
        }
    }

    /**
     * Puts a leading 20dp icon and an 8dp gap before the label. The text gets no style, so it uses
     * the surrounding text style at Medium weight.
     */
    val PrintButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Print, contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text("Cetak", fontWeight = FontWeight.Medium)
    }

    @JvmField
    val RetryButton: @Composable RowScope.() -> Unit = {
        Text("Coba Lagi", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    }

    @JvmField
    val SaveButton: @Composable RowScope.() -> Unit = {
        Text("Simpan", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    }

    @JvmField
    val ScheduleButton: @Composable RowScope.() -> Unit = {
        Text("Save Schedule", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    }

    /**
     * Uses the same icon, gap and label layout as PrintButton, with the share icon.
     */
    val ShareButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Share, contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text("Bagikan", fontWeight = FontWeight.Medium)
    }

    /**
     * Only calls ListHeaderContent with no arguments and draws nothing else itself.
     */
    @JvmField
    val SpinnerItem: @Composable LazyItemScope.() -> Unit = {
        ListHeaderContent()
    }

    /**
     * Uses an 18dp icon, smaller than the 20dp icon in PrintButton.
     */
    val PrintActionButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Print, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        throw NullPointerException()
    }
}
