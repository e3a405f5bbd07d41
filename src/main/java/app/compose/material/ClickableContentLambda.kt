/*
 * Captures the arguments of one ButtonComposable call and replays that call, with the given
 * Composer, each time the object is invoked as a composable lambda.
 */
package app.compose.material

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ClickableContentLambda(
    val action: Function0<Unit>,
    val onClick: Modifier,
    val containerColor: Long,
    val contentColor: Long,
    val modifier: Int,
    val enabled: Float,
    val startWidth: Function1<Float, Unit>,
    val src: Int,
    val content: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit of src is forced on before updateChangedFlags; the flags handed to invoke
        // are not used.
        ButtonComposable(
            action,
            onClick,
            containerColor,
            contentColor,
            modifier,
            enabled,
            startWidth,
            composer,
            updateChangedFlags(src or 1),
            content
        )
    }
}
