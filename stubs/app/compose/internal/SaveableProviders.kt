// Stands for SaveableStateHolder.SaveableStateProvider (and foundation's LazySaveableStateHolder, which hands on to it), lowered as app.compose.internal's restart lambdas call it (provide).
package app.compose.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import lambdas.RestartableLambda

/** SaveableStateProvider(key) { content } */
@Suppress("UNCHECKED_CAST")
fun SaveableStateHolder.provide(key: Any?, content: RestartableLambda, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { SaveableStateProvider(key!!) { content.invoke(currentComposer, 0) } }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
