// Stands for the one-content composable whose restart lambda is ComposableContentLambda's kind 0 (wrappers.ContentWrappers.wrap), lowered: it runs the content.
package wrappers

import androidx.compose.runtime.Composer

object ContentWrappers {
    @JvmStatic
    fun wrap(content: lambdas.RestartableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
