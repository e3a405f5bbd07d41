/*
 * Every instance compares equal to every other, hashes to 0 and prints the same text.
 */
package app.order

// Category filter without a selected id.
class SetCategoryFilter : FilterIntent() {
    val categoryId: String? get() = null

    override fun equals(other: Any?): Boolean = this === other || other is SetCategoryFilter

    override fun hashCode(): Int = 0

    override fun toString(): String = "SetCategoryFilter(id=null)"
}
