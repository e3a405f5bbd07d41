package dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.model.DropdownItem

/** A labelled dropdown of [options] showing [selected] (or [placeholder]); a pick calls [onSelected]. */
@Composable
fun DropdownSelector(label: String, placeholder: String, selected: DropdownItem?, options: List<DropdownItem>, onSelected: (DropdownItem) -> Unit, modifier: Modifier) =
    app.ui.dropdown.dropdown(label, placeholder, selected, options, onSelected, modifier)
