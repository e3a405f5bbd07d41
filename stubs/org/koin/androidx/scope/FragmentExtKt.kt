// Stand-in for koin-android's FragmentExt.kt (org.koin.androidx.scope, not served for the JVM): the fragment scope's lazy body under its R8 name.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package org.koin.androidx.scope

import androidx.fragment.app.Fragment
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

object FragmentExtKt {
    /**
     * The fragment's own scope, created on first use. The host's fragment has no activity, so there
     * is no parent activity scope to link whatever [useParentActivityScope] says.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(fragment: Fragment, useParentActivityScope: Boolean): Scope {
        val koin = GlobalContext.get()
        return koin.getScopeOrNull(fragment.getScopeId()) ?: koin.createScope(fragment.getScopeId(), fragment.getScopeName(), fragment)
    }
}
