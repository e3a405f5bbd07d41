/*
 * Lays out a label and a crash-reporting switch in one row, run through
 * DashboardSectionsLowered.run with the caller's composer and change mask.
 */
package app.debug

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.screens2.DashboardSectionsLowered

/** The crash-reporting switch (on while [CrashReporter.enabled]), lowered (ServiceDefinitions2 kind 12 restarts it). */
fun CrashReporter(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) {
    // Read once and kept by remember, so later changes to CrashReporter made outside this row do
    // not reach this state.
    var on by remember { mutableStateOf(CrashReporter.isEnabled()) }
    Row {
        Text("Laporan Crash", Modifier.weight(1f))
        // The local state flips first and its new value is then written to CrashReporter.enabled,
        // so both agree after each tap; the switch gets 1 for on and 0 for off.
        CrashReporter.toggleSwitch(if (on) 1 else 0, { on = !on; CrashReporter.enabled = on }, Modifier)
    }
}
