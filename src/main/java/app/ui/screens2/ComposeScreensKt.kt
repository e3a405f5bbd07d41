package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.NonRestartableComposable
import runtime.RestartGroups
import app.ui.screens.DispatchBlock
import app.ui.state.StateUpdateFunction
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.currentComposer

/**
 * The screen routes of the navigation (`app.navigation2` OrderDetail, StockDetail, PromoDetail,
 * EquipmentDetail) extend this class. Java callers also call the functions of ComposeScreens.kt
 * through it by this name, so its companion hands those on (ComposeScreens.kt's own file class is
 * ComposeScreensFns): a function added there for Java callers gets its line here too.
 */
abstract class ComposeScreensKt {
    companion object {
        /** An equipment's detail, loaded by [equipmentId], with back and edit. */
        @JvmStatic @Composable fun EquipmentDetailScreen(equipmentId: String, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier) =
            app.form.EquipmentDetail(equipmentId, onBack, onEdit, modifier)
        @JvmStatic fun getInventoryIcon(): ImageVector = app.ui.screens2.getInventoryIcon()
        @JvmStatic fun getPeopleIcon(): ImageVector = app.ui.screens2.getPeopleIcon()
        @JvmStatic fun getSearchIcon(): ImageVector = app.ui.screens2.getSearchIcon()
        @JvmStatic fun searchIcon(): ImageVector = app.ui.screens2.searchIcon()
        @JvmStatic fun getArrowBackIcon(): ImageVector = app.ui.screens2.getArrowBackIcon()
        @JvmStatic fun getRefreshIcon(): ImageVector = app.ui.screens2.getRefreshIcon()
        @JvmStatic fun getMoreVertIcon(): ImageVector = app.ui.screens2.getMoreVertIcon()
        @JvmStatic fun getTuneIcon(): ImageVector = app.ui.screens2.getTuneIcon()
        @NonRestartableComposable
        @ExplicitGroupsComposable
        @JvmStatic @Composable fun LabelValueRow(label: String, value: String) {
            val restart = RestartGroups.start(currentComposer, DispatchBlock(label, 0, 13, value))
            app.ui.screens2.LabelValueRow(label, value)
            RestartGroups.end(currentComposer, restart)
        }
        @JvmStatic @Composable fun SelectableItem(label: String, selected: Boolean, onClick: () -> Unit) =
            app.ui.screens2.SelectableItem(label, selected, onClick)
        @JvmStatic @Composable fun OutletItem(outlet: app.model.ProviderOutlet, selected: Boolean, onClick: () -> Unit) =
            app.ui.screens2.OutletItem(outlet, selected, onClick)
        @JvmStatic @Composable fun SectionCard(title: String, content: @Composable () -> Unit) = app.ui.screens2.SectionCard(title, content)
        @NonRestartableComposable
        @ExplicitGroupsComposable
        @JvmStatic @Composable fun OutletList(outlets: List<*>, title: String, onSelect: Function1<*, *>, modifier: Modifier) {
            val restart = RestartGroups.start(currentComposer, StateUpdateFunction(outlets, title, onSelect, modifier, 0, 1))
            app.ui.screens2.OutletList(outlets, title, onSelect, modifier)
            RestartGroups.end(currentComposer, restart)
        }
        @JvmStatic fun totalsRow(totalDebit: Double, totalCredit: Double, composer: Composer, changed: Int) =
            app.ui.screens2.totalsRow(totalDebit, totalCredit, composer, changed)
        @JvmStatic fun labeledValue(title: String, amount: Double, margin: Double?, color: Long, composer: Composer, changed: Int, default: Int) =
            app.ui.screens2.labeledValue(title, amount, margin, color, composer, changed, default)
    }
}
