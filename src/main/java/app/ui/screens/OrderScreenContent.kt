package app.ui.screens

import app.common.model.DropdownItem

/**
 * Several screen callbacks sharing one class; [variant] selects which one runs.
 */
class ScreenContentLambda : (Any?) -> Any? {
    /**
     * The constructor fixes the variant: 0 matches its branch in invoke. Variants 1, 2 and 3 (the
     * else branch), which nothing in the tree constructs, stand with their constructors in
     * [ScreenContentLambdaRest]. The five untyped slots hold different types in each variant. Each
     * constructor and its branch must use the same slot for the same value.
     */
    val variant: Int
    val first: Any?
    val primaryState: u0.b1_2
    val secondaryState: u0.b1_2
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        selection: u0.b1_2,
        childSelection: u0.b1_2,
        childOptions: u0.b1_2,
        grandchildSelection: u0.b1_2,
        grandchildOptions: u0.b1_2,
        leafSelection: u0.b1_2,
        leafOptions: u0.b1_2
    ) {
        // This variant stores only state holders. first through fifth are the lower levels that
        // are cleared when an item is picked.
        variant = 0
        this.primaryState = selection
        this.secondaryState = childSelection
        this.first = childOptions
        this.second = grandchildSelection
        this.third = grandchildOptions
        this.fourth = leafSelection
        this.fifth = leafOptions
    }

    /**
     * A slot holding the wrong type fails with ClassCastException only when invoke runs, never at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val childOptions = first as u0.b1_2
                val grandchildSelection = second as u0.b1_2
                val grandchildOptions = third as u0.b1_2
                val leafSelection = fourth as u0.b1_2
                val leafOptions = fifth as u0.b1_2
                // In variant 0, p1 must be a DropdownItem.
                val item = p1 as DropdownItem
                // Selecting an item clears every selection and option list below it
                primaryState.value = item
                secondaryState.value = null
                childOptions.value = emptyList<Any?>()
                grandchildSelection.value = null
                grandchildOptions.value = emptyList<Any?>()
                leafSelection.value = null
                leafOptions.value = emptyList<Any?>()
                return Unit
            }
        }
        // The other variants stand in ScreenContentLambdaRest.
        return Unit
    }
}
