/*
 * Kinds 0 and 3 run content through a SaveableStateHolder with arg1 as key. Kind 1 re-invokes a
 * restartable lambda with two arguments. Kinds 2, 4, 5, 6 and 7 each call one layout or widget
 * composable, and kind 8 or any other unlisted value reaches the action content call. arg1, arg2
 * and arg3 are typed slots reused across kinds; arg4 holds the changed flags the restart passes
 * on.
 */
package app.compose.internal

import android.view.View
import base.BaseComposables
import components.ActionComposables
import components.ActionTarget
import helpers.ContentComposables
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import lambdas.RestartableLambda
import measure.SubcomposeLayouts
import androidx.compose.ui.layout.SubcomposeLayoutState
import models.ActionModel
import runtime.ComposeContext
import runtime.ComposeUtils
import screens.ScreenContent
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.foundation.BorderStroke
import ui.EmptyModifier
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.unit.Density
import widgets.BarComposables
import androidx.compose.material3.SnackbarHostState
import widgets.ViewHostComposables

// Restartable composable body: each kind calls one composable again with the captured arguments.
public class ComposableLambdaWrapper : Lambda<Unit>, Function2<ComposeContext, Int, Unit> {
    /**
     * Read by invoke; 0 to 7 each have their own branch and every other value reaches the else
     * branch.
     */
    public val kind: Int
    /**
     * Always a function: a restartable lambda, callback, measure block or screen content,
     * depending on kind.
     */
    public val arg3: Function<*>
    public val arg1: Any?
    public val arg2: Any?
    public val arg4: Int

    /**
     * Kind 1: content is later re-invoked with arg1 and arg2 as its two arguments.
     */
    public constructor(content: RestartableLambda, arg1: Any?, arg2: Any?, arg4: Int) : super(2) {
        this.kind = 1
        this.arg3 = content
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg4 = arg4
    }

    public constructor(model: ActionModel, onAction: Function0<*>, screen: ScreenContent, arg4: Int) : super(2) {
        this.kind = 8
        this.arg2 = model
        this.arg1 = onAction
        this.arg3 = screen
        this.arg4 = arg4
    }

    /**
     * General constructor taking any kind; the slot types must match what that kind's branch casts
     * to, or invoke throws ClassCastException.
     */
    public constructor(arg2: Any?, arg1: Any?, function: Function<*>, arg4: Int, kind: Int) : super(2) {
        this.kind = kind
        this.arg2 = arg2
        this.arg1 = arg1
        this.arg3 = function
        this.arg4 = arg4
    }

    public constructor(target: ActionTarget, onAction: Function0<*>, screen: ScreenContent, arg4: Int) : super(2) {
        this.kind = 7
        this.arg2 = target
        this.arg1 = onAction
        this.arg3 = screen
        this.arg4 = arg4
    }

    override fun invoke(composer: ComposeContext, changedFlags: Int) {
        when (kind) {
            0 -> {
                val holder = arg2 as SaveableStateHolder
                val content = arg3 as RestartableLambda
                val flags = ComposeUtils.updateChangedFlags(arg4 or 1)
                holder.provide(arg1, content, composer, flags)
            }
            1 -> {
                val content = arg3 as RestartableLambda
                // Unlike the other branches, the lowest bit is set on the result of
                // updateChangedFlags rather than on arg4 before it.
                val flags = ComposeUtils.updateChangedFlags(arg4) or 1
                content.invokeWith(arg1, arg2, composer, flags)
            }
            2 -> SubcomposeLayouts.subcomposeLayout(
                arg2 as SubcomposeLayoutState,
                arg1 as UiModifier,
                arg3 as Function2<*, *, *>,
                composer,
                ComposeUtils.updateChangedFlags(arg4 or 1)
            )
            // Same call as kind 0: the holder provides arg1 with content.
            3 -> {
                val holder = arg2 as SaveableStateHolder
                val content = arg3 as RestartableLambda
                val flags = ComposeUtils.updateChangedFlags(arg4 or 1)
                holder.provide(arg1, content, composer, flags)
            }
            4 -> BaseComposables.decorated(
                arg2 as Shape,
                arg1 as BorderStroke,
                arg3 as RestartableLambda,
                composer,
                ComposeUtils.updateChangedFlags(arg4 or 1)
            )
            5 -> ViewHostComposables.hostView(
                arg2 as View,
                arg1 as Density,
                arg3 as Function0<*>,
                composer,
                ComposeUtils.updateChangedFlags(arg4 or 1)
            )
            6 -> BarComposables.bar(
                arg2 as SnackbarHostState,
                arg1 as UiModifier,
                arg3 as Function3<*, *, *, *>,
                composer,
                ComposeUtils.updateChangedFlags(arg4 or 1)
            )
            7 -> {
                val target = arg2 as ActionTarget
                val onAction = arg1 as Function0<*>
                val screen = arg3 as ScreenContent
                val flags = ComposeUtils.updateChangedFlags(arg4 or 1)
                // Kind 7 passes EmptyModifier as the modifier argument, which the else branch's
                // call does not take.
                ContentComposables.content(target, onAction, EmptyModifier.INSTANCE, screen, composer, flags)
            }
            else -> ActionComposables.actionContent(
                arg2 as ActionModel,
                arg1 as Function0<*>,
                arg3 as ScreenContent,
                composer,
                ComposeUtils.updateChangedFlags(arg4 or 1)
            )
        }
    }
}
