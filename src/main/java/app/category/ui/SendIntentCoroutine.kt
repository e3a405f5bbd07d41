/*
 * Runs as a suspend block in a coroutine scope and passes a SelectCategory built from intentAction
 * to the view model's handleIntent.
 */
package app.category.ui

import kotlin.coroutines.Continuation
import app.productcategory.ProductCategoryViewModel
import app.productcategory.SelectCategory

// Sends a SelectCategory intent to the view model.
class SendIntentCoroutine(
    val host: ProductCategoryViewModel,
    val intentAction: String,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        host.handleIntent(SelectCategory(intentAction))
    }
}
