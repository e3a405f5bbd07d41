package history

import androidx.compose.runtime.Composer

/**
 * The product detail bar's action content (ContentLambda3 case 8, which only ComposableLambda kind 0, the product
 * detail's bar, builds): the first commit's edit icon of that screen ("Edit"), EditLambdas.editLambda.
 */
object HistoryTopBar {
    @JvmField
    val action: (Composer, Int) -> Any? = app.form.EditLambdas.editLambda
}
