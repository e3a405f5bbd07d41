// Stand-in for koin-android's ViewModelLazy.kt (org.koin.androidx.viewmodel.ext.android, not served for the JVM): resolves a fragment's view model through koin-core-viewmodel.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.l0
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

object ViewModelLazyKt {
    /** The view-model lazy's body under its R8 name: the owner's store, its extras, and the Koin root scope (a plain fragment has no scope of its own). */
    @Suppress("UNUSED_PARAMETER")
    fun c(
        ownerProducer: () -> Any?,
        extrasProducer: (() -> Any?)?,
        owner: l0,
        vmClass: KClass<*>,
        key: String?,
        qualifier: Qualifier?,
        parameters: (() -> Any?)?,
    ): ViewModel = resolveViewModel(
        vmClass as KClass<ViewModel>,
        (ownerProducer() as ViewModelStoreOwner).viewModelStore,
        key,
        extrasProducer?.invoke() as CreationExtras? ?: CreationExtras.Empty,
        qualifier,
        GlobalContext.get().scopeRegistry.rootScope,
        parameters as (() -> ParametersHolder)?,
    )

    /** An activity's view-model lazy body under its R8 name: the owner's store, the produced extras, and the Koin root scope. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        extrasProducer: (() -> Any?)?,
        owner: ViewModelStoreOwner,
        host: b.p_2?,
        vmClass: KClass<*>,
        state: androidx.lifecycle.c1_2?,
        key: String?,
        qualifier: Qualifier?,
        parameters: (() -> Any?)?,
    ): ViewModel = resolveViewModel(
        vmClass as KClass<ViewModel>,
        owner.viewModelStore,
        key,
        extrasProducer?.invoke() as CreationExtras? ?: CreationExtras.Empty,
        qualifier,
        GlobalContext.get().scopeRegistry.rootScope,
        parameters as (() -> ParametersHolder)?,
    )
}
