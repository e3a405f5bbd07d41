/*
 * Renders one of three bodies picked by kind from a Compose State: kind 0 lists staff roles, kind
 * 1 lists assigned outlets, and any other kind shows a conflict count. The object is also a
 * two-argument function, so it can be called with a composer; that path hands the composer and a
 * block calling the composable invoke() to DashboardSectionsLowered.run.
 */
package app.ui4

import r8names.i
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.staff.StaffDetailState
import app.sync.ConflictResolutionState

class SyncStatusContent(
    val kind: Int,
    val state: State<*>,
) : Function2<Any?, Any?, Unit> {
    /** The form lowered callers build it in, as a composable lambda's block: (state, kind). */
    constructor(state: State<*>, kind: Int) : this(kind, state)

    /** Run as a composable lambda's block, with the caller's composer. */
    override fun invoke(composer: Any?, changed: Any?) =
        app.ui.screens2.DashboardSectionsLowered.run(composer as androidx.compose.runtime.Composer, 0) { this() }

    @Composable
    operator fun invoke() {
        // kind also fixes the expected type of state.value: 0 and 1 cast it to StaffDetailState
        // and every other value to ConflictResolutionState, so a mismatch throws
        // ClassCastException while composing.
        when (kind) {
            0 -> {
                val s = state.value as StaffDetailState
                s.roles.forEach { role ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        val t = MaterialTheme.typography
                        // A null label falls back to the role's name, and only the first character
                        // is uppercased, so "kasir" becomes "Kasir".
                        Text((role.label ?: role.name).replaceFirstChar { it.uppercase() }, style = t.bodyMedium)
                        // The right-hand text is the same Aktif for every role; nothing from the
                        // role is read for it.
                        Text("Aktif", style = t.bodySmall, color = AccentPalette.success, fontWeight = FontWeight.i)
                    }
                }
            }
            1 -> {
                val s = state.value as StaffDetailState
                s.outlets.forEach { outlet ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        val t = MaterialTheme.typography
                        Text(outlet.outletName, style = t.bodyMedium)
                        Text("Ditugaskan", style = t.bodySmall, color = AccentPalette.primary, fontWeight = FontWeight.i)
                    }
                }
            }
            else -> {
                val s = state.value as ConflictResolutionState
                // Only the count is shown, so three conflicts give "Konflik Sinkronisasi (3)".
                Text("Konflik Sinkronisasi (${s.conflicts.size})")
            }
        }
    }
}
