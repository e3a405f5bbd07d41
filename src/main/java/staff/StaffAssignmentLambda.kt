package staff

import androidx.compose.runtime.State
import app.ui4.SyncStatusContent

/**
 * The staff detail's assignments, as the lowered flow sections take them: [kind] 0 the member's
 * roles, 1 the outlets. The rows are the first commit's (SyncStatusContent kinds 0 and 1, the same
 * (state, kind) pair under another name).
 */
class StaffAssignmentLambda(private val state: State<*>, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = SyncStatusContent(state, kind).invoke(composer, changed)
}
