package app.compose.internal

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import lambdas.RestartableLambda
import measure.SubcomposeLayouts
import measure.SubcomposeState
import runtime.ComposeContext
import runtime.ComposeUtils
import state.SaveableHolder
import androidx.compose.ui.Modifier as UiModifier

// Restartable composable body: each kind calls one composable again with the captured arguments.
public class ComposableLambdaWrapper : Lambda<Unit>, Function2<ComposeContext, Int, Unit> {
    /**
     * Selects the composable that invoke restarts. The constructors fix it to 1 or take it as an
     * argument (kinds 7 and 8 have their constructors in ComposableLambdaWrapperRest).
     */
    public val kind: Int
    public val arg3: Function<*>
    public val arg1: Any?
    public val arg2: Any?
    public val arg4: Int

    public constructor(content: RestartableLambda, arg1: Any?, arg2: Any?, arg4: Int) : super(2) {
        this.kind = 1
        this.arg3 = content
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg4 = arg4
    }


    /**
     * The caller must pair kind with arguments whose types match the casts for that kind in
     * invoke. Otherwise the restart throws ClassCastException.
     */
    public constructor(arg2: Any?, arg1: Any?, function: Function<*>, arg4: Int, kind: Int) : super(2) {
        this.kind = kind
        this.arg2 = arg2
        this.arg1 = arg1
        this.arg3 = function
        this.arg4 = arg4
    }


    /**
     * Every kind restarts with the stored arg4 and ignores the changedFlags passed in here.
     */
    override fun invoke(composer: ComposeContext, changedFlags: Int) {
        when (kind) {
            0 -> {
                val holder = arg2 as LazyStateHolder
                val content = arg3 as RestartableLambda
                // Bit 0 is set on arg4 before updating, for example 4 becomes 5.
                val flags = ComposeUtils.updateChangedFlags(arg4 or 1)
                holder.provide(arg1, content, composer, flags)
            }
            1 -> {
                val content = arg3 as RestartableLambda
                // Unlike the other kinds, bit 0 is set on the result of updateChangedFlags rather
                // than on arg4 before it.
                val flags = ComposeUtils.updateChangedFlags(arg4) or 1
                content.invokeWith(arg1, arg2, composer, flags)
            }
            2 -> SubcomposeLayouts.subcomposeLayout(
                arg2 as SubcomposeState,
                arg1 as UiModifier,
                arg3 as Function2<*, *, *>,
                composer,
                ComposeUtils.updateChangedFlags(arg4 or 1)
            )
            3 -> {
                val holder = arg2 as SaveableHolder
                val content = arg3 as RestartableLambda
                val flags = ComposeUtils.updateChangedFlags(arg4 or 1)
                holder.provide(arg1, content, composer, flags)
            }
            // Kinds 4 to 8, which nothing in the tree constructs, stand in ComposableLambdaWrapperRest;
            // any other kind draws nothing here.
            else -> {}
        }
    }
}
