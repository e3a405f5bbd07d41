/*
 * Fills a lazy list with the pickup form as six single rows in a fixed order: customer section,
 * region fields, two option rows, sheet actions and footer. Each row gets only the state fields it
 * uses, wrapped in a ComposableBlock. The order of the addItem calls sets the order of the rows.
 */
package app.ui.screens

import compose.ComposableBlock
import app.lazylist.ListContentScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class PickupFormContent(
    val model: CreateOrderCustomer,
    val countryField: MutableState<*>,
    val provinceField: MutableState<*>,
    val cityField: MutableState<*>,
    val districtField: MutableState<*>,
    val subdistrictField: MutableState<*>,
    val options: List<*>,
    val sheetConfig: String,
    val colors: Int,
    val selectedOption: Int,
    val showSaveDialog: MutableState<*>,
    val dialogMessage: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // model and the country field go only to the first row, and the other four region fields
        // go together to the next one.
        val customerSection = FormSectionLambda(7, model, countryField)
        ListContentScope.addItem(p1, null, ComposableBlock(customerSection, true, -1135289586), 3)
        val regionFields = RegionFieldsLambda(provinceField, cityField, districtField, subdistrictField, 2)
        ListContentScope.addItem(p1, null, ComposableBlock(regionFields, true, 813961285), 3)
        val optionList = OptionListLambda(options, 2)
        ListContentScope.addItem(p1, null, ComposableBlock(optionList, true, 582698566), 3)
        // This row reuses OptionListLambda on the same options, and only the selector 3 instead of
        // 2 sets it apart from the row above.
        val optionDetails = OptionListLambda(options, 3)
        ListContentScope.addItem(p1, null, ComposableBlock(optionDetails, true, 351435847), 3)
        val sheetActions = SheetActionsLambda(colors, selectedOption, sheetConfig, showSaveDialog)
        ListContentScope.addItem(p1, null, ComposableBlock(sheetActions, true, 120173128), 3)
        val footer = FooterLambda(dialogMessage, 1)
        ListContentScope.addItem(p1, null, ComposableBlock(footer, true, -111089591), 3)
    }
}
