// Stand-in for Compose UI's NestedScrollNode (R8 x1.f; internal) as its dispatcher's scope callback reads it: M0() the
// coroutine scope nested scrolls run in.
@file:Suppress("ClassName")

package x1

import kotlinx.coroutines.CoroutineScope

class f_2(private val scope: CoroutineScope) {
    fun M0(): CoroutineScope = scope
}
