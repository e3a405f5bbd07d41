package app.form2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A lowered field drawn in its own restart group, as a compiled field is: [body] with the caller's
 * composer, and on recomposition the field's restart lambda of this package ([restart]: a
 * `*FieldLambda`), which draws the field again with the arguments it captured.
 */
@Suppress("UNCHECKED_CAST")
fun restartableField(composer: Composer, key: Int, restart: Any, body: @Composable () -> Unit) {
    val group = composer.startRestartGroup(key)
    (body as (Composer, Int) -> Unit)(group, 0)
    group.endRestartGroup()?.updateScope { c, _ -> (restart as (Any?, Any?) -> Any?)(u0.q_2.wrap(c), 0) }
}
