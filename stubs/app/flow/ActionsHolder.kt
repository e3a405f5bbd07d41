// Stands for kotlinx.coroutines' BuildersKt.launch under the R8 name app.flow.ActionsHolder: launch(scope, context, block, defaults mask).
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object ActionsHolder {
    /** launch(context, block); mask bit 0 marks the context defaulted. The block is a suspend (CoroutineScope) -> Unit. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, default: Int): Job =
        bc.k0_2.r(scope, context, block, default)

    /** The same call in the form Java callers use for defaulted arguments. */
    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, block: Any, default: Int): Job =
        bc.k0_2.r(scope, context, block, default)

    /** The same launch under the name StartupTask calls; its job's invokeOnCompletion is [LaunchedJob.onComplete]. */
    @JvmStatic
    fun execute(scope: CoroutineScope, context: CoroutineContext?, block: Any, default: Int): LaunchedJob =
        LaunchedJob(bc.k0_2.r(scope, context, block, default))
}

/** A launched job as StartupTask holds it: onComplete is Job.invokeOnCompletion. */
class LaunchedJob(@JvmField val job: Job) {
    fun onComplete(handler: (Throwable?) -> Any?) = job.invokeOnCompletion { handler(it) }
}

/** kotlinx.coroutines' launch as a top-level call: launch(scope, context, block, defaults mask). */
fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, default: Int): Job =
    ActionsHolder.launch(scope, context, block, default)
