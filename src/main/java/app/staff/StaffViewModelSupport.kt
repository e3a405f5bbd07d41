package app.staff

import app.mvi.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The staff view models start their background work (coroutine bodies) through this. */
internal fun BaseViewModel<*, *, *>.launchAction(action: suspend CoroutineScope.() -> Unit): Job = launch(action)
