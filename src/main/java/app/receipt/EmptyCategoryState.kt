package app.receipt

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import app.ui.components.EmptyState
import app.ui.screens2.DashboardSectionsLowered

/** The category list with no categories, lowered (ServiceDefinitions2 kind 7 restarts it). */
fun EmptyCategoryState(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { EmptyState("Belum ada kategori") }

/** A thin line between rows, lowered (ServiceDefinitions2 kind 13). */
fun separatorLine(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { HorizontalDivider() }
