package app.catalog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.EmptyState
import app.ui.screens2.DashboardSectionsLowered

/** A spinner while a list loads, lowered (ServiceDefinitions2 kind 8 restarts it). */
fun LoadingIndicator(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The catalog with no entries, lowered (ServiceDefinitions2 kind 14). */
fun EmptyCatalogState(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { EmptyState("Katalog masih kosong") }
