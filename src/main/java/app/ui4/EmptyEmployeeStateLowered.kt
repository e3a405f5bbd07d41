package app.ui4

import androidx.compose.runtime.Composer
import app.ui.screens2.DashboardSectionsLowered

/** [EmptyEmployeeState] as ServiceDefinitions2's restart (kind 19) calls it, lowered. */
fun EmptyEmployeeState(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { EmptyEmployeeState() }
