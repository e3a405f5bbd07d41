/*
 * Intent with the search text, which the reducer stores while resetting currentPage.
 */
package app.adjustment

data class Search(val query: String) : AdjustmentIntent()
