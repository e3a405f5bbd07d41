package flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** The dispatchers the app's own scopes run on. */
object AppDispatchers {
    val main: CoroutineDispatcher get() = Dispatchers.Main
}

/** A started piece of background work, as the badge refresher keeps it. */
typealias FormEvent = Job
