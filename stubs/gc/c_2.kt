// Stands for kotlinx.coroutines.internal.ContextScope (R8 gc.c): the coroutine scope a composition hands out, seen as CoroutineScope.
package gc

typealias c_2 = kotlinx.coroutines.CoroutineScope
