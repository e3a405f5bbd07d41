package app.flow

import app.ui.screens.ModuleDefinitions
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope

/**
 * Merges [element] into [context]. When either side contains elements flagged by [ModuleDefinitions],
 * both sides are folded through it before being combined.
 */
fun mergeContexts(context: CoroutineContext, element: CoroutineContext, merge: Boolean): CoroutineContext {
    // Each fold starts at false and reports whether that side holds a flagged element.
    val containsContinuationInterceptor = context.fold(false, ModuleDefinitions(5)) as Boolean
    val containsContinuationInterceptor2 = element.fold(false, ModuleDefinitions(5)) as Boolean

    // Nothing flagged on either side: plain merge
    if (!containsContinuationInterceptor && !containsContinuationInterceptor2) {
        return context + element
    }

    // Fold the context always, the element only when it is flagged
    val removeFromContext: CoroutineContext = context.fold(EmptyCoroutineContext, ModuleDefinitions(6)) as CoroutineContext
    val removeFromElement: CoroutineContext = if (containsContinuationInterceptor2) {
        element.fold(EmptyCoroutineContext, ModuleDefinitions(7)) as CoroutineContext
    } else {
        element
    }
    return removeFromContext + removeFromElement
}

fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val newContext = mergeContexts(scope.coroutineContext, context, true)
    val dispatcher = Dispatchers.dispatcher
    // Add the shared dispatcher unless the context already has an interceptor
    return if (newContext === dispatcher || newContext[ContinuationInterceptor.Key] != null) {
        newContext
    } else {
        newContext + dispatcher
    }
}

fun findThreadLocalUpdater(
    completion: Continuation<*>,
    context: CoroutineContext,
    value: Any?
): ThreadLocalUpdater? {
    if (completion !is CoroutineStackFrame) return null
    // Contexts without an OnClickAction element skip the frame walk entirely.
    if (context[OnClickAction.key] == null) return null
    // Walk up the caller frames until a BannerContinuation is reached
    var result: ThreadLocalUpdater? = null
    var frame: CoroutineStackFrame = completion
    // Completion itself is never matched; the first ThreadLocalUpdater among its callers wins, and
    // the walk stops at a BannerContinuation or the chain's end.
    while (frame !is BannerContinuation) {
        frame = frame.callerFrame ?: break
        if (frame is ThreadLocalUpdater) {
            result = frame
            break
        }
    }
    // Only the frame found receives the context and value.
    result?.saveContext(context, value)
    return result
}
