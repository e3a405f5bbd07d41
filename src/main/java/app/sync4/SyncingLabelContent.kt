/*
 * Draws the "Menyinkronkan..." strip: a full-width Row with a small white icon and label on
 * SyncingBannerColor, which is declared in SyncStatusComponents.kt in the same package.
 * SyncPendingIndicator uses it as the content of its AnimatedVisibility, so the strip appears and
 * disappears with the isSyncing flag.
 */
package app.sync4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import m0.i

/**
 * Konten banner "Menyinkronkan..." yang ditampilkan saat sync sedang berjalan. Declared on AnimatedVisibilityScope, so it can be called as SyncingLabelContent() only inside an
 * AnimatedVisibility content block.
 */
@Composable
internal fun AnimatedVisibilityScope.SyncingLabelContent() {
    // A vertical padding of 6 dp instead of the banners' 8 dp keeps this strip shorter than the
    // offline and reconnected banners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(SyncingBannerColor)
            .padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 14 dp icon is smaller than the banners' 18 dp to match the labelSmall text. A null
        // contentDescription keeps the icon out of accessibility announcements, so only the text
        // is read.
        Icon(
            imageVector = i.B(),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color.White,
        )
        Text(
            text = "Menyinkronkan...",
            color = Color.White,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
