package flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's own scopes run on. */
object AppDispatchers {
    val main: CoroutineDispatcher get() = Dispatchers.Main
}
