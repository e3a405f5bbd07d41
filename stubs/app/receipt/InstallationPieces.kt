// Stand for what app/receipt/InstallationStore.kt names in its own package: AgentTask (Firebase datatransport's
// CreationContextFactory, the stand-in BackendConfig), AddressSingleContinuation (WorkManager's entity insertion adapter
// of a database, its merged kind), and getValue (a state's value as the lowered code reads it).
package app.receipt

import androidx.work.impl.WorkDatabase_Impl
import runtime.LoadingState

typealias AgentTask = BackendConfig

class AddressSingleContinuation(@JvmField val database: WorkDatabase_Impl, @JvmField val kind: Int)

fun LoadingState.getValue(): Any? = value
