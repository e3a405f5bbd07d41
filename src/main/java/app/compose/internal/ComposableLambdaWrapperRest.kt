package app.compose.internal

import android.view.View
import base.BaseComposables
import components.ActionComposables
import components.ActionTarget
import helpers.ContentComposables
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import lambdas.RestartableLambda
import models.ActionModel
import runtime.ComposeContext
import runtime.ComposeUtils
import screens.ScreenContent
import shapes.ShapeSpec
import ui.Decoration
import ui.EmptyModifier
import androidx.compose.ui.Modifier as UiModifier
import units.ScreenDensity
import widgets.BarComposables
import widgets.BarState
import widgets.ViewHostComposables

/**
 * The kinds of [ComposableLambdaWrapper] that nothing in the tree constructs, moved here unchanged
 * with their constructors: they restart composables on holders that stand nowhere (see README,
 * "Files left out").
 */
public class ComposableLambdaWrapperRest : Lambda<Unit>, Function2<ComposeContext, Int, Unit> {
    public val kind: Int
    public val arg3: Function<*>
    public val arg1: Any?
    public val arg2: Any?
    public val arg4: Int

    /**
     * Stores onAction in arg1, the model in arg2 and the screen in arg3. Kind 8 is not a case in
     * invoke, so it goes to the else branch.
     */
    public constructor(model: ActionModel, onAction: Function0<*>, screen: ScreenContent, arg4: Int) : super(2) {
        this.kind = 8
        this.arg2 = model
        this.arg1 = onAction
        this.arg3 = screen
        this.arg4 = arg4
    }

    /**
     * Same slot layout as the ActionModel constructor, but with kind 7.
     */
    public constructor(target: ActionTarget, onAction: Function0<*>, screen: ScreenContent, arg4: Int) : super(2) {
        this.kind = 7
        this.arg2 = target
        this.arg1 = onAction
        this.arg3 = screen
        this.arg4 = arg4
    }

    override fun invoke(composer: ComposeContext, changedFlags: Int) {
        when (kind) {
            4 -> BaseComposables.decorated(
                arg2 as ShapeSpec,
                arg1 as Decoration,
                arg3 as RestartableLambda,
                composer,
                ComposeUtils.updateChangedFlags(arg4 or 1)
            )
            5 -> ViewHostComposables.hostView(
                arg2 as View,
                arg1 as ScreenDensity,
                arg3 as Function0<*>,
                composer,
                ComposeUtils.updateChangedFlags(arg4 or 1)
            )
            6 -> BarComposables.bar(
                arg2 as BarState,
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
                // Kind 7 always passes EmptyModifier, so no modifier is carried for this kind.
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
