/*
 * Carries a search query string as a CategoryStateBase subtype, unchecked.
 */
package app.staff

data class Search(
    val query: String,
) : CategoryStateBase()
