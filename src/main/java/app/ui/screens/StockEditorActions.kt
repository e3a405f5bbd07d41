package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.stock.StockEditorViewModel

/** The stock editor's item actions: kind 0 loads [itemId] again (retry), any other kind saves it. */
class EditorAction(private val viewModel: StockEditorViewModel, private val itemId: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.load(itemId) else viewModel.save(itemId)
    }
}

/** The editor's text fields: kind 0 the bin location, any other kind the notes. */
class EditorFieldChange(private val viewModel: StockEditorViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        if (kind == 0) viewModel.setBinLocation(value) else viewModel.setNotes(value)
    }
}

/** The editor's quantity fields: kind 0 the damaged quantity, any other kind the quarantined one. */
class EditorToggleChange(private val viewModel: StockEditorViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        if (kind == 0) viewModel.setQuantityDamaged(value) else viewModel.setQuantityQuarantine(value)
    }
}

/** The stock editor's button labels. */
object EditorLabels {
    val retry: @Composable RowScope.() -> Unit = { Text("Coba Lagi") }
}

/** The Boolean state flip under the name the stock editor uses. */
typealias StateToggle = screens.StateToggles
