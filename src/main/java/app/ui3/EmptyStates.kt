package app.ui3

import androidx.compose.runtime.Composer
import app.ui.components.EmptyState
import app.ui.screens2.DashboardSectionsLowered

/** The add-on list with no add-ons, lowered (ServiceDefinitions2 kind 4 restarts it). */
fun EmptyAddOns(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { EmptyState("Belum ada add-on") }

/** The service-template list with no templates, lowered (ServiceDefinitions2 kind 5). */
fun EmptyTemplates(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { EmptyState("Belum ada template layanan") }

/** The service-type list with no types, lowered (ServiceDefinitions2 kind 9). */
fun showEmptyState(composer: Composer, changed: Int) = app.catalog.showEmptyState(composer, changed)
