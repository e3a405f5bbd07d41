/*
 * Draws customer records as tappable card rows and a customer filter screen in Compose.
 * CustomerCard turns one record into a row. Raw fields such as the last-order instant, total
 * spent, segment and loyalty points become short Indonesian labels. TierBadge and the imported
 * status label draw the coloured badges. CustomerFilterScreen uses an injected view model: it
 * refreshes it once on entry, pushes search text into it, shows its messages as snackbars and
 * hands its collected state to two bottom sheets that open from remembered flags. SectionHeader is
 * a separate clickable pill with a leading icon and a title.
 */
package app.customer.ui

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.api.CustomerDto as Customer
import app.ui.components.StatusBadge as drawStatusLabel
import app.compose.theme.AppColors as AccentPalette
import app.compose.theme.ColorPalette
import app.customer.CustomerCrmViewModel
import app.customer.SegmentEnum
import app.ui.state.SegmentOption
import app.ui.state.StatusSeverity
import kotlinx.coroutines.launch
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.koin.compose.koinInject

/**
 * Pairs a raw tier key with its display label. The first entry has a null key, so any consumer
 * must accept a nullable tier. Keys are lowercase, the same spelling TierBadge matches after
 * lowercasing.
 */
val tierLabels = listOf<Pair<String?, String>>(
    null to "Semua",
    "bronze" to "Bronze",
    "silver" to "Silver",
    "gold" to "Gold",
    "platinum" to "Platinum",
)

/**
 * Pairs raw segment keys with Indonesian labels, starting with a null-keyed entry. The non-null
 * pairs repeat the when in CustomerCard's segment row, so a label changed here must also change
 * there.
 */
val segmentLabels = listOf<Pair<String?, String>>(
    null to "Semua",
    "new" to "Baru",
    "occasional" to "Sesekali",
    "regular" to "Reguler",
    "frequent" to "Sering",
    "vip" to "VIP",
    "at_risk" to "Berisiko",
    "churned" to "Tidak Aktif",
)

@Composable
fun CustomerCard(
    customer: Customer,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // clickable comes before padding, so the vertical padding is part of the touch area and the
    // whole card width reacts to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed 40dp icon tile. clip comes before background so the grey fill takes the rounded
        // corners.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF0F0F0)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = m0.h_2.O(),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = Color(0xFF757575),
            )
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the 40dp tile and the 12dp
        // spacer.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight with fill = false lets the name and badges take only the width they need,
                // yet shrink when the name is long. The TierBadge after it therefore keeps its
                // place, and the name is cut to one line with an ellipsis.
                Row(
                    modifier = Modifier.weight(1f, fill = false),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        customer.name,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                    )
                    // The VIP and flag badges are checked independently, so a customer can show
                    // both, one or neither.
                    if (customer.isVip) {
                        drawStatusLabel("VIP", StatusSeverity.Warning)
                    }
                    if (customer.isFlagged) {
                        drawStatusLabel("!", StatusSeverity.Error)
                    }
                }
                Spacer(Modifier.width(8.dp))
                TierBadge(customer.loyaltyTier)
            }
            Spacer(Modifier.height(2.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    customer.phone,
                    color = AccentPalette.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )

                // Total pesanan
                Text(
                    text = "${customer.getTotalOrders()} pesanan",
                    color = AccentPalette.textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.height(2.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tanggal pesanan terakhir (ambil dari data["last_order_at"])
                val tanggalLunas = customer.data["last_order_at"]?.jsonPrimitive?.contentOrNull
                    ?.let { runCatching { kotlinx.datetime.Instant.parse(it).toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()).toString() }.getOrDefault(it) }?.let { raw ->
                    // Format: yyyy-MM-dd (an instant taken on the device's clock), ubah ke d MMM yyyy
                    try {
                        // The value arriving here is either the instant converted to the device's
                        // time zone and printed as a local date-time, or the raw string if it did
                        // not parse as an instant. In both cases the first ten characters are
                        // expected to hold year-month-day.
                        val parts = raw.take(10).split("-")
                        // Any other shape, such as ten characters without two dashes, is shown as
                        // those ten characters unchanged.
                        if (parts.size == 3) {
                            val bulan = listOf(
                                "", "Jan", "Feb", "Mar", "Apr", "Mei", "Jun",
                                "Jul", "Agu", "Sep", "Okt", "Nov", "Des"
                            )
                            // A non-numeric month falls back to 1, which gives Jan. A month above
                            // 12 makes the list lookup throw, and a non-numeric day makes toInt
                            // throw; in both cases the catch shows the ten raw characters instead.
                            // Example: month part 03 and day part 05 print as 5 Mar followed by
                            // the year part.
                            val bln = parts[1].toIntOrNull() ?: 1
                            "${parts[2].toInt()} ${bulan[bln]} ${parts[0]}"
                        } else raw.take(10)
                    } catch (_: Exception) { raw.take(10) }
                }

                // tanggalLunas is null only when data has no last_order_at entry or its content is
                // null. A value that fails every formatting step still appears as raw text.
                Text(
                    text = if (tanggalLunas != null) "Terakhir: $tanggalLunas" else "Belum ada pesanan",
                    color = AccentPalette.textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )

                // Total belanja (format 1.5M / 150K)
                val total = customer.getTotalSpent().toInt()
                // Integer division truncates rather than rounds, and toInt has already dropped any
                // fraction. 1_250_000 gives Rp 1.2M (1_250_000 / 1_000_000 = 1, 250_000 / 100_000
                // = 2). 1_999_999 gives Rp 1.9M, and 150_500 gives Rp 150K with no decimal. Values
                // below 1_000, negatives included, print as whole rupiah.
                val totalFmt = when {
                    total >= 1_000_000 -> "Rp ${total / 1_000_000}.${total % 1_000_000 / 100_000}M"
                    total >= 1_000 -> "Rp ${total / 1_000}K"
                    else -> "Rp $total"
                }
                Text(
                    text = "Total: $totalFmt",
                    color = AccentPalette.textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.height(2.dp))
            // The segment is matched case-insensitively. Any value outside the seven known keys is
            // shown as received with only its first character upper-cased, so dormant becomes
            // Dormant, and an empty segment leaves the label empty.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Segmen otomatis (label dari raw)
                val segmenLabel = when (customer.customerSegment.lowercase()) {
                    "new" -> "Baru"
                    "occasional" -> "Sesekali"
                    "regular" -> "Reguler"
                    "frequent" -> "Sering"
                    "vip" -> "VIP"
                    "at_risk" -> "Berisiko"
                    "churned" -> "Tidak Aktif"
                    else -> customer.customerSegment.replaceFirstChar { it.uppercaseChar() }
                }
                Text(
                    text = "Segmen: $segmenLabel",
                    color = AccentPalette.textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )

                // Points otomatis (format 1.5K)
                val points = customer.getLoyaltyPoints()
                // Uses the same truncating split as the total, but the K range also gets a decimal
                // and there is no Rp prefix. For whole-number points, 12_345 gives 12.3K (12_345 /
                // 1_000 = 12, 345 / 100 = 3) and 1_050 gives 1.0K.
                val pointsFmt = when {
                    points >= 1_000_000 -> "${points / 1_000_000}.${points % 1_000_000 / 100_000}M"
                    points >= 1_000 -> "${points / 1_000}.${(points % 1_000) / 100}K"
                    else -> points.toString()
                }
                Text(
                    text = "Poin: $pointsFmt",
                    color = AccentPalette.textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Opts in to the experimental Material 3 API used by ModalBottomSheet and
 * rememberModalBottomSheetState. Back, reset, apply and option taps are only forwarded to the
 * callbacks, while the search text goes straight to the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerFilterScreen(
    onBack: () -> Unit,
    onTierSelected: (String?) -> Unit,
    onApply: () -> Unit,
    onReset: () -> Unit,
    modifier: Modifier = Modifier,
    // The list's view model, so that the search and filters set here narrow the list it shows.
    viewModel: CustomerCrmViewModel = koinInject(),
) {
    // Recomposes whenever the view model's uiState emits. The same State object is also wrapped
    // into filterState for the sheets.
    val uiState = viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val searchText = remember { mutableStateOf("") }
    // Skips the search update on the first composition
    val isFirstSearch = remember { mutableStateOf(true) }

    // Keyed on Unit, so refresh runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.refresh() }
    // Keyed on the messages flow, so collection restarts only if a different flow object is
    // exposed. showSnackbar suspends until the snackbar is gone, so messages appear one after
    // another.
    LaunchedEffect(viewModel.messages) {
        viewModel.messages.collect { snackbarHostState.showSnackbar(it) }
    }
    // Runs once on entry with the initial empty text, and the isFirstSearch flag swallows that
    // run, so entering the screen does not send an empty query. After that, each change of the
    // field's text restarts the effect and sends the text to setSearchQuery at once, with no delay
    // between keystrokes. Both flags are remembered, so leaving and re-entering the screen resets
    // them.
    LaunchedEffect(searchText.value) {
        if (isFirstSearch.value) {
            isFirstSearch.value = false
        } else {
            viewModel.setSearchQuery(searchText.value)
        }
    }

    // Fetch segments from SegmentEnum
    val segments = remember { SegmentEnum.entries.map { SegmentOption(it.name, it.label, null) } }

    // Each sheet has its own visibility flag and its own sheet state, so opening or closing one
    // leaves the other's state untouched.
    val showTierSheet = remember { mutableStateOf(false) }
    val showSegmentSheet = remember { mutableStateOf(false) }
    val tierSheetState = rememberModalBottomSheetState()
    val segmentSheetState = rememberModalBottomSheetState()
    // Coroutine scope tied to this composition and passed into the sheet content. Jobs launched in
    // it are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The sheets' picker (FilterSheetContent) reads the selected tier and segment from the list's state.
    @Suppress("UNCHECKED_CAST")
    val filterState = u0.p2_2.of(uiState) as runtime.ComposeState<app.customer.CustomerCrmState>

    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("Kembali") }
                TextButton(onClick = onReset) { Text("Reset") }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = Color(0xFFF8F9FA),
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The field only writes into searchText. The effect keyed on searchText.value carries
            // each change to the view model.
            OutlinedTextField(
                value = searchText.value,
                onValueChange = { searchText.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { showTierSheet.value = true }) { Text("Tier") }
                TextButton(onClick = { showSegmentSheet.value = true }) { Text("Segmen") }
            }
            // Emits one button per SegmentEnum entry, in enum order. Each button passes the
            // entry's name, stored as the option id, to onTierSelected.
            segments.forEach { option ->
                TextButton(onClick = { onTierSelected(option.id) }) { Text(option.label) }
            }
            TextButton(onClick = onApply) { Text("Terapkan") }
        }
    }

    // The sheet exists only while its flag is true. onDismissRequest clears the flag, which
    // removes the sheet from composition.
    if (showTierSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showTierSheet.value = false },
            sheetState = tierSheetState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = ColorPalette.surface,
        ) {
            // FilterSheetContent returns a function that is invoked at once with this, the sheet's
            // content receiver. The two sheets differ only in their sheet state, their wrapped
            // visibility flag and a trailing 0 or 1.
            FilterSheetContent(viewModel, scope, tierSheetState, filterState, u0.b1_2.of(showTierSheet), 0)(this)
        }
    }
    if (showSegmentSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showSegmentSheet.value = false },
            sheetState = segmentSheetState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = ColorPalette.surface,
        ) {
            FilterSheetContent(viewModel, scope, segmentSheetState, filterState, u0.b1_2.of(showSegmentSheet), 1)(this)
        }
    }
}

/**
 * Draws a rounded clickable pill. clip precedes background and clickable, so the fill and the
 * press ripple both follow the 20 percent corners. padding comes last, so the padded area lies
 * inside the touch target.
 */
@Composable
fun SectionHeader(
    title: String,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(20))
            .background(ColorPalette.surface)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AccentPalette.textSecondary
        )
        Text(title, style = MaterialTheme.typography.labelMedium)
        Icon(
            imageVector = m0.g_2.A(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AccentPalette.textSecondary
        )
    }
}


/**
 * Maps a raw tier to a label and a severity, ignoring case. Anything other than platinum, gold or
 * silver, including an empty or misspelled tier, is drawn as Bronze with Neutral severity.
 */
@Composable
fun TierBadge(tier: String, modifier: Modifier = Modifier) {
    val (label, severity) = when (tier.lowercase()) {
        "platinum" -> "Platinum" to StatusSeverity.Express
        "gold" -> "Gold" to StatusSeverity.Warning
        "silver" -> "Silver" to StatusSeverity.Info
        else -> "Bronze" to StatusSeverity.Neutral
    }
    drawStatusLabel(label, severity, modifier)
}
