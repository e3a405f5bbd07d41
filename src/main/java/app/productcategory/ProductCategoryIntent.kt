package app.productcategory

import app.mvi.UiEffect
import app.mvi.UiIntent

/** Intents of the product category screens, handled by ProductCategoryViewModel. */
sealed class ProductCategoryIntent : UiIntent

/** Loads the list from the first page. */
object LoadIntent : ProductCategoryIntent()

/** The screen-open load (same as LoadIntent). */
sealed class ProfileIntent : ProductCategoryIntent() {
    object Edit : ProfileIntent()
}

/** Filters by active flag; null shows all. */
data class SetAllIntent(val active: Boolean?) : ProductCategoryIntent()

object LoadMore : ProductCategoryIntent()

/** One-off messages of the product category screens. */
sealed class ProductCategoryEffect : UiEffect
