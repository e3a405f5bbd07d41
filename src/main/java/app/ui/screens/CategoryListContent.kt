package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.common.model.DropdownItem

/**
 * One function object whose untyped slots change meaning with mode. Mode 0 handles a DropdownItem
 * selection; modes 1 and 2 emit LazyList items into the LazyListScope passed as p1. Each branch
 * casts the slots it needs, so arguments that don't fit the mode fail with ClassCastException on
 * invoke. Modes 1 and 2 (with the mode-2 constructor), which nothing in the tree constructs, stand
 * in [CategoryListContentRest].
 */
class CategoryListContent(
	private val selectedItem: Any?,
	private val secondSelection: State<*>,
	private val secondOptions: Any?,
	private val thirdSelection: Any?,
	private val thirdOptions: Any?,
	private val fourthSelection: Any?,
	private val fourthOptions: Any?,
	private val fifthSelection: Any?,
	private val fifthOptions: Any?,
	private val mode: Int
) : Function1<Any?, Unit> {

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?) {
		when (mode) {
			0 -> {
				// Selecting an item clears every dependent selection and its options.
				val item = p1 as DropdownItem
				(selectedItem as MutableState<DropdownItem?>).value = item
				(secondSelection as MutableState<Any?>).value = null
				(secondOptions as MutableState<List<Any?>>).value = emptyList()
				(thirdSelection as MutableState<Any?>).value = null
				(thirdOptions as MutableState<List<Any?>>).value = emptyList()
				(fourthSelection as MutableState<Any?>).value = null
				(fourthOptions as MutableState<List<Any?>>).value = emptyList()
				(fifthSelection as MutableState<Any?>).value = null
				(fifthOptions as MutableState<List<Any?>>).value = emptyList()
			}
		}
	}
}
