/*
 * Renders parts of a sync detail screen as content for a column, choosing what to draw by kind.
 * Kinds 0 and 1 draw a bulleted text line from a String value, and any other kind draws a card
 * body for a SyncHistoryEntry. The class implements Function3, so an instance can be passed where
 * a ColumnScope content lambda is expected. invoke hands the caller's composer to Content, which
 * switches on kind and casts value to the type that branch needs.
 */
package promo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.config.SyncHistoryEntry
import app.receipt.StatItem
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import r8names.i
import r8names.k
import r8names.l
import r8names.o
import r8names.s

/**
 * color tints the bullet text and the pushed and pulled stats. value must be a String for kinds 0
 * and 1 and a SyncHistoryEntry for any other kind, or the cast in Content throws.
 */
internal class SyncDetailLambda(
    private val kind: Int,
    private val color: Color,
    private val value: Any,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * The composable body is called directly with the given composer, so it runs inside the
     * caller's composition. changed is passed on as 0 instead of being forwarded.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body is drawn by a composable run with the caller's composer.
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        // Held so it can be passed explicitly to each StatItem call in the stats row.
        val composer = currentComposer
        when (kind) {
            // Bullet text line
            0 -> {
                val text = value as String
                Text(
                    text = "● $text",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = color,
                    fontWeight = FontWeight.i,
                    style = MaterialTheme.typography.o,
                )
            }
            // Bullet text line
            1 -> {
                val text = value as String
                Text(
                    text = "● $text",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = color,
                    fontWeight = FontWeight.i,
                    style = MaterialTheme.typography.o,
                )
            }
            // Sync history entry card body
            else -> {
                // Both rows and the optional duration line are laid out inside one column with
                // 16dp padding.
                val entry = value as SyncHistoryEntry
                Column(
                    modifier = Modifier.padding(16.dp),
                ) {
                    // ── Header: time + trigger ──
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Any exception while converting startedAt, for example an out-of-range
                        // value, shows "-" instead of a time.
                        val timeStr = try {
                            val instant = Instant.fromEpochMilliseconds(entry.startedAt)
                            val dt = instant.toLocalDateTime(TimeZone.currentSystemDefault())
                            val day = dt.dayOfMonth
                            // The enum name is shortened to a three-letter capitalised form, for
                            // example MARCH becomes "Mar".
                            val month = dt.month.name.lowercase().take(3).replaceFirstChar { it.uppercase() }
                            val year = dt.year
                            // Hour and minute are zero-padded, so 9 and 5 give "09:05". The day is
                            // not padded.
                            val hour = dt.hour.toString().padStart(2, '0')
                            val min = dt.minute.toString().padStart(2, '0')
                            "$day $month $year, $hour:$min"
                        } catch (_: Exception) {
                            "-"
                        }
                        Text(
                            text = timeStr,
                            fontWeight = FontWeight.k,
                            style = MaterialTheme.typography.i,
                        )
                        // Known trigger codes map to fixed labels. Any other code is shown as
                        // stored.
                        Text(
                            text = when (entry.triggerType) {
                                "auto" -> "Otomatis"
                                "on_connect" -> "Saat Terhubung"
                                "manual" -> "Manual"
                                "pull_to_refresh" -> "Tarik Refresh"
                                else -> entry.triggerType
                            },
                            style = MaterialTheme.typography.o,
                            color = MaterialTheme.colorScheme.s,
                        )
                    }

                    Spacer(modifier = Modifier.height(4.dp))

                    // ── Stats row ──
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Pushed and pulled counts are always shown, even when zero.
                        StatItem("Dikirim", "${entry.totalPushed}", color, composer, 6)
                        StatItem("Diterima", "${entry.totalPulled}", color, composer, 6)
                        // Failed and conflict counts appear only when above zero, and they use
                        // their own fixed colors instead of color.
                        if (entry.totalFailed > 0) {
                            StatItem("Gagal", "${entry.totalFailed}", Color(0xFFEF4444L), composer, 390)
                        }
                        if (entry.totalConflicts > 0) {
                            StatItem("Konflik", "${entry.totalConflicts}", Color(0xFFF59E0BL), composer, 390)
                        }
                    }

                    // ── Duration (if completed) ──
                    if (entry.completedAt != null) {
                        Spacer(modifier = Modifier.height(4.dp))
                        // The elapsed milliseconds are shown in seconds to one decimal, for
                        // example 1500 ms gives "1.5". The decimal separator follows the default
                        // locale.
                        Text(
                            text = "Durasi: " + "%.1f".format((entry.completedAt!! - entry.startedAt) / 1000.0) + " detik",
                            style = MaterialTheme.typography.l,
                            color = MaterialTheme.colorScheme.s,
                        )
                    }
                }
            }
        }
    }
}
