package app.ui

import androidx.compose.runtime.Composer
import app.ui.screens2.DashboardSectionsLowered

/** [EmptyServiceAreas] as ServiceDefinitions2's restart (kind 6) calls it, lowered. */
fun EmptyServiceAreas(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { EmptyServiceAreas() }

/** [AppComponents.VersionFooter] as ServiceDefinitions2's restart (kind 10) calls it, lowered. */
fun VersionFooter(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { AppComponents.VersionFooter() }
