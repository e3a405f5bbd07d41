package app.executor2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

/** The line between two sections, lowered (ServiceDefinitions2 kind 18 restarts it). */
fun SectionDivider(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
