package profile

import androidx.compose.runtime.Composer

/**
 * The product category detail bar's action content (ContentLambda3 case 10, which only ComposableLambda kind 1, that
 * bar, builds): the first commit's edit icon of that screen ("Edit"), CategoryDialogLambdas.dialogTextLambda.
 */
object ProfileTopBar {
    @JvmField
    val action: (Composer, Int) -> Any? = app.category.ui.CategoryDialogLambdas.dialogTextLambda
}
