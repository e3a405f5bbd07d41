package app.ui.screens

import com.arkivanov.decompose.GenericComponentContext
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt
import com.arkivanov.decompose.extensions.compose.pages.ChildPagesKt
import com.arkivanov.decompose.router.children.ChildrenFactoryKt
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.value.Value
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObject
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform
import pager.PagesState
import runtime.EffectScope
import androidx.compose.runtime.LongState
import runtime.MutableState
import viewmodels.DirtyFormViewModel
import app.order.SaveChanges

// Shared callback class: [kind] selects which of the small callbacks below runs.
// Kinds 0-2, 5-7, 12-14, 16-19, 21-24, 26-28 and the else branch, which nothing in the tree
// constructs, stand in [SwitchLambdaRest].
class SwitchLambda(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * This constructor takes second before first and passes both on unchanged, so callers must
     * supply them in that order.
     */
    constructor(second: Any?, first: Any?, marker: Boolean, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> {
            val state = first as MutableState
            val longState = second as LongState
            val value = p1 as Long
            // The same value goes into both states, keeping state and longState equal after each
            // call.
            state.value = value
            longState.setLongValue(value)
            Unit
        }
        4 -> {
            val viewModel = first as DirtyFormViewModel
            val formId = second as String
            val dirty = p1 as JsonObject
            viewModel.onIntent(SaveChanges(formId, dirty))
            Unit
        }
        8 -> SubscribeAsStateKt.b(first as Value<*>, second as MutableState, p1 as EffectScope)
        9 -> ChildPagesKt.d(first as PagesState, second as Function1<*, *>, p1 as EffectScope)
        // Unlike the other branches, this call takes second before first.
        10 -> ChildPagesKt.c(second as Function1<*, *>, first as ChildPages<*, *>, p1 as Int?)
        11 -> ChildrenFactoryKt.b(first as GenericComponentContext<*>, second as String, p1 as Function0<*>)
        15 -> KoinPlatform.a(first as Level, second as List<*>, p1 as KoinApplication)
        20 -> BuildersKt.m(first as Int?, second as Function1<*, *>, p1 as HttpRequestBuilder)
        25 -> `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, p1)
        else -> Unit // the other kinds stand in SwitchLambdaRest
    }
}
