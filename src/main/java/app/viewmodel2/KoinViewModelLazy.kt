/*
 * One function object class with three behaviours chosen by variant. Each public constructor fixes
 * the variant and places its arguments into the same eight untyped fields, and invoke casts those
 * fields back. Variants 0 and 1 resolve a view model from a store owner, extras, key, qualifier
 * and parameters. Variant 2 reads a selection and four text states and hands them to a submit
 * callback. The field names only describe the view model variants, so for variant 2 the mapping
 * has to be read from its constructor.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.viewmodel2

import androidx.fragment.app.l0
import app.navigation2.formatRupiahOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import androidx.compose.runtime.MutableState
import kotlin.reflect.KClass

/**
 * The meaning of each field depends on variant, and a field used with the wrong variant fails its
 * cast in invoke.
 */
class KoinViewModelLazy private constructor(
    val variant: Int,
    val target: Any?,
    val ownerProducer: Any?,
    val extrasProducer: Any?,
    val key: String?,
    val qualifier: Any?,
    val parameters: Any?,
    val owner: Any?,
) : () -> Any? {

    /**
     * Stores variant 1 with the l0 owner kept in the owner slot.
     */
    constructor(
        ownerProducer: () -> Any?,
        extrasProducer: (() -> Any?)?,
        owner: l0,
        vmClass: KClass<*>,
        key: String?,
        qualifier: Qualifier?,
        parameters: (() -> Any?)?,
    ) : this(1, vmClass, ownerProducer, extrasProducer, key, qualifier, parameters, owner)

    /**
     * Mapping for variant 2: selected goes to ownerProducer, first to extrasProducer, the label to
     * key, third to qualifier, second to parameters and fourth to owner.
     */
    constructor(
        onSubmit: (Any?, Any?, Any?, Any?, Any?) -> Any?,
        selectedState: MutableState<*>,
        noneLabel: String,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
    ) : this(2, onSubmit, selectedState, firstState, noneLabel, thirdState, secondState, fourthState)

    constructor(
        vmClass: KClass<*>,
        ownerProducer: () -> Any?,
        key: String?,
        extrasProducer: (() -> Any?)?,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> Any?)?,
    ) : this(0, vmClass, ownerProducer, extrasProducer, key, qualifier, parameters, scope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (variant) {
        // Both producers are called on every invoke. A missing extras producer, or one that
        // returns null, falls back to CreationExtras.Empty.
        0 -> resolveViewModel(
            target as KClass<ViewModel>,
            ((ownerProducer as () -> Any?)() as ViewModelStoreOwner).viewModelStore,
            key,
            (extrasProducer as (() -> Any?)?)?.invoke() as CreationExtras? ?: CreationExtras.Empty,
            qualifier as Qualifier?,
            owner as Scope,
            parameters as (() -> ParametersHolder)?,
        )
        // Variant 1 forwards its stored arguments unchanged.
        1 -> ViewModelLazyKt.c(
            ownerProducer as () -> Any?,
            extrasProducer as (() -> Any?)?,
            owner as l0,
            target as KClass<*>,
            key,
            qualifier as Qualifier?,
            parameters as (() -> Any?)?,
        )
        else -> {
            // The callback receives the first, second, third and fourth states in that order,
            // because invoke reads them back from the slots set by the variant 2 constructor. A
            // null value in any of those states fails the String cast.
            val onSubmit = target as (Any?, Any?, Any?, Any?, Any?) -> Any?
            val selected = (ownerProducer as MutableState<*>).value as String?
            // A selection equal to the label is passed on as no selection.
            onSubmit(
                if (selected == key) null else selected,
                formatRupiahOrNull((extrasProducer as MutableState<*>).value as String),
                formatRupiahOrNull((parameters as MutableState<*>).value as String),
                formatRupiahOrNull((qualifier as MutableState<*>).value as String),
                formatRupiahOrNull((owner as MutableState<*>).value as String),
            )
            // The result of onSubmit is discarded, so this branch always returns Unit.
            Unit
        }
    }
}
