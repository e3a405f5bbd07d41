package app.ui.screens

import app.focus.FocusHandle

/**
 * index selects the behaviour; the secondary constructor fixes it at 1, the paste path.
 */
class LazyListBuilder(val cellLabel: List<Any?>, val index: Int, val onValueChange: (String) -> Unit) : (Any?) -> Unit {
    constructor(onValueChange: (String) -> Unit, cellLabel: List<Any?>) : this(cellLabel, 1, onValueChange)

    override fun invoke(p1: Any?) {
        when (this.index) {
            1 -> {
                val pastedValue = p1 as String
                // Keeps digits only and at most six: "12-34 56 78" becomes "123456".
                val clean = pastedValue.filter { it.isDigit() }.take(6)

                // Called even when no digit remains, with an empty string.
                onValueChange(clean)

                if (clean.isNotEmpty()) {
                    // Focus goes to the cell of the last pasted digit, so four digits focus cell
                    // 3. cellLabel needs at least that many entries, and each must be a
                    // FocusHandle or the cast throws.
                    val focusIndex = minOf(clean.length - 1, 5)
                    (cellLabel[focusIndex] as FocusHandle).requestFocus()
                }
            }
            // Kinds 0, 2 and the others (the list builders), which nothing in the tree constructs, stand in
            // LazyListBuilderRest.
            else -> {}
        }
    }
}
