package staff

import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.staff.StaffDetailState
import app.ui.screens2.DashboardSectionsLowered

/**
 * The staff detail's assignment chips, as the lowered flow sections take them: [kind] 0 the
 * member's roles (their label, else their name), 1 the outlets (their name, else their id).
 */
class StaffAssignmentLambda(private val state: State<*>, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = DashboardSectionsLowered.run(composer as Composer, 0) {
        val detail = state.value as StaffDetailState
        val labels = if (kind == 0) detail.roles.map { it.label ?: it.name } else detail.outlets.map { it.outletName.ifBlank { it.outletId } }
        labels.forEach { AssistChip(onClick = {}, label = { Text(it) }) }
    }
}
