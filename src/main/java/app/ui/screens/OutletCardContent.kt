/*
 * Stateless Compose pieces for an outlet screen, each drawn only from the values and callbacks its
 * caller passes in. Selection flags switch text and icon colours to the accent colour `color01`,
 * and taps are handed straight back through lambdas. The calendar panel picks one of three content
 * states before an always-present button. The sync banner reads two `State` holders, so it
 * recomposes when either changes.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.CalendarEventDto
import app.compose.theme.AppColors as AccentPalette
import app.outlet.SpecialDayItem
import app.sync3.SyncState
import app.sync4.SyncStatusComponents
import app.ui3.ComposeScreens

/**
 * Fills whatever space its parent gives it and centres a column in it. When there is a subtitle,
 * it is stacked above the title. A selected card shows the title in the accent colour, and an
 * unselected one shows it in dark gray.
 */
@Composable
internal fun OutletCardContent(
    title: String,
    subtitle: String?,
    isSelected: Boolean,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null subtitle skips both the label and its 4dp spacer, so the title alone sits in
            // the exact centre.
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = AccentPalette.color13,
                    style = MaterialTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.height(4.dp))
            }

            // The explicit `fontSize` and `fontWeight` take precedence over the matching values in
            // the `titleLarge` style. `maxLines = 1` keeps a long title to one line instead of
            // growing the card.
            Text(
                title,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge,
                color = if (isSelected) AccentPalette.color01 else Color.DarkGray
            )
        }
    }
}

/**
 * Draws a fixed header, then the event content, then a full-width outlined button that calls
 * `onViewDetail`. Events are drawn in list order with no limit on how many.
 */
@Composable
internal fun CalendarEventsPanel(
    events: List<CalendarEventDto>,
    isLoading: Boolean,
    onViewDetail: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Header
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                ComposeScreens.calendarMonthIcon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AccentPalette.color01
            )
            Text(
                "KALENDER",
                color = AccentPalette.color13,
                style = MaterialTheme.typography.labelMedium,
                fontWeight = FontWeight.SemiBold
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Content
        when {
            // Loading is checked first. If `isLoading` is true while `events` already holds items,
            // only the loading text shows and the items are hidden.
            isLoading -> {
                Text(
                    "Memuat kalender...",
                    style = MaterialTheme.typography.bodySmall,
                    color = AccentPalette.color13
                )
            }
            // This branch is reached only when not loading, so an empty list shows the placeholder
            // text rather than a blank area.
            events.isEmpty() -> {
                Text(
                    "Belum ada event kalender",
                    style = MaterialTheme.typography.bodySmall,
                    color = AccentPalette.color13
                )
            }
            else -> {
                // Event List
                events.forEach { event ->
                    SpecialDayItem(
                        event = event
                    )
                    // The spacer also follows the last item, so the last event sits 8dp plus the
                    // 4dp below, 12dp in total, above the button.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }

        // This spacer and the button below sit outside the `when`, so the detail button shows in
        // all three states, including loading.
        Spacer(modifier = Modifier.height(4.dp))

        // Tombol Lihat Detail
        OutlinedButton(
            onClick = onViewDetail,
            modifier = Modifier.fillMaxWidth(),
            border = BorderStroke(
                width = 1.dp,
                color = AccentPalette.color01
            ),
            shape = RoundedCornerShape(8.dp)
        ) {
            Text("Lihat Detail", color = AccentPalette.color01)
        }
    }
}

/**
 * The offline banner takes priority. The reconnected banner appears only when not offline and its
 * flag is true. If neither holds, nothing is emitted. Reading `.value` during composition is what
 * ties this function's recomposition to both states.
 */
@Composable
internal fun SyncBannerContent(
    isOfflineMode: Boolean,
    showReconnectedBanner: State<Boolean>,
    syncState: State<SyncState>,
) {
    if (isOfflineMode) {
        SyncStatusComponents.OfflineBanner()
    } else if (showReconnectedBanner.value) {
        // `isSyncing` is read from the current sync state on each recomposition, so the banner
        // reflects a sync starting or finishing while it is shown.
        SyncStatusComponents.ReconnectedBanner(
            isSyncing = syncState.value.isSyncing,
        )
    }
}

/**
 * Passing `onClick` to `Card` makes the whole card the touch target, not just the icon or label.
 */
@Composable
internal fun MainTabButton(
    label: String,
    icon: ImageVector,
    isSelected: Boolean,
    onClick: () -> Unit,
){
    Card(onClick = onClick) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unselected, the icon uses `onSurfaceVariant` and the label uses `onSurface`, so the
            // icon looks more muted than the text. Selected, both take `color01`, and the label
            // also turns semibold.
            val iconTint = if (isSelected) AccentPalette.color01 else MaterialTheme.colorScheme.onSurfaceVariant
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = iconTint
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                label,
                color = if (isSelected) AccentPalette.color01 else MaterialTheme.colorScheme.onSurface,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Lays out the outlet info on the left and a fixed 80 by 72 dp rounded tile, filled with `color19`
 * and holding no content, on the right.
 */
@Composable
internal fun OutletPickerCard(
    outletCode: String,
    isSwitchingOutlet: Boolean,
    onBrowseClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `weight(1f)` gives this column whatever width remains after the 16dp spacer and the 80dp
        // tile, so a long outlet code cannot push the tile off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // ── Label row: ikon + teks ──────────────────────────────
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Icon(
                    Icons.Default.LocationOn,
                    contentDescription = null,
                    tint = AccentPalette.color01,
                    modifier = Modifier.size(14.dp),
                )
                Text(
                    text = "CURRENT OUTLET",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            // ── Nilai outlet ────────────────────────────────────────
            Text(
                text = outletCode,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )

            // ── Tombol pilih / ganti outlet ─────────────────────────
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(AccentPalette.color10)
                    .clickable(onClick = onBrowseClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                // The label changes only with `isSwitchingOutlet`; a tap calls `onBrowseClick`
                // either way. The surrounding box clips before its background and `clickable`, so
                // the fill and ripple follow the 8dp corners. Padding comes after `clickable`, so
                // the padded area is part of the touch target.
                Text(
                    text = if (isSwitchingOutlet) "Switch Outlet" else "Select Outlet",
                    color = AccentPalette.color01,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }

        // A fixed 16dp gap keeps the info column apart from the tile even when the column fills
        // its weighted width.
        Spacer(modifier = Modifier.width(16.dp))

        // Fixed-size rounded tile beside the outlet info
        Box(
            modifier = Modifier
                .size(80.dp, 72.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AccentPalette.color19)
        )
    }
}
