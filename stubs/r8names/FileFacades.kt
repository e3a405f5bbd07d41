// Stands for Kotlin file facades that lowered Kotlin callers name, which Kotlin source can't reference: kotlin.ResultKt and org.koin.compose.KoinApplicationKt; each member hands on to the library's own function.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r8names

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

object ResultKt {
    /** kotlin.throwOnFailure: a coroutine resumed with a failure rethrows its exception. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}

object KoinApplicationKt {
    /** org.koin.compose.currentKoinScope(), run with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun currentKoinScope(composer: Composer, changed: Int): Scope {
        val body: @Composable () -> Scope = { currentKoinScope() }
        return (body as (Composer, Int) -> Scope)(composer, changed)
    }
}
