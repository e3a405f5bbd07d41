package app.report

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

/**
 * The Reports tab: the reports menu card (ReportSectionsContent). The screens its rows open
 * (income details, invoices, payments, settlements, period reports, fiscal periods) stand nowhere
 * in the tree, so the rows' callbacks do nothing yet.
 */
@Composable
fun ReportsScreen() {
    val menu = remember { ReportSectionsContent({}, {}, {}, {}, {}, {}) }
    LazyColumn(contentPadding = PaddingValues(16.dp)) {
        // Called as the class's own composable invoke: the compiled class doesn't take the
        // lazy list's composable-lambda call.
        item { menu.invoke(this) }
    }
}
