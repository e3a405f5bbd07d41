package app.address

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Store
import androidx.compose.ui.unit.dp
import app.cash.sqldelight.db.SqlDriver
import app.compose.theme.AccentColor
import app.report.AccountingMenuContent
import app.settings.SettingsSectionsContent
import app.ui.components.SettingsDivider
import app.ui.components.SettingsItem
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import app.ui.screens.OutletPickerCard
import androidx.compose.foundation.layout.ColumnScope
import app.receipt.FormOutlinedField

/**
 * Holds the app's one SQLDelight driver: the Koin definition that opens "backbone.db" publishes
 * it here, and the stores in app.config read it.
 */
object CategoryComponents {
    @JvmStatic
    var sqlDriver: SqlDriver? = null

    /** The icon of the "Telepon" (call the customer) button. */
    @JvmStatic
    fun getCallIcon() = Icons.Filled.Call

    /** The business-name field of the sign-up and outlet forms. */
    @JvmStatic
    @Composable
    fun BusinessNameField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        label: String,
        enabled: Boolean,
        placeholder: String,
        readOnly: Boolean,
        onAction: ((String) -> Unit)?,
        errorMessage: String?,
    ) = FormOutlinedField(value, onValueChange, modifier, label, placeholder, enabled, readOnly, true, onAction, errorMessage)

    /**
     * A plain text field of the forms; input longer than [maxLength] (when above zero) is refused.
     * Lowered, as its callers call it: their composer, changed bits and default mask.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun textField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        label: String?,
        enabled: Boolean,
        placeholder: String?,
        readOnly: Boolean,
        maxLength: Int,
        singleLine: Boolean,
        onAction: ((String) -> Unit)?,
        errorMessage: String?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val body: @Composable () -> Unit = {
            FormOutlinedField(
                value, { if (maxLength <= 0 || it.length <= maxLength) onValueChange(it) }, modifier ?: Modifier,
                label, placeholder, enabled, readOnly, singleLine, onAction, errorMessage,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The clock mark beside an order's time and an outlet's hours. */
    @JvmStatic
    fun getAccessTimeIcon(): ImageVector = Icons.Filled.AccessTime

    /** The summary rows' figure and divider (app.receipt.StatItem, StatDivider) under this holder's name. */
    @JvmStatic
    fun StatItem(label: String, value: Int, color: Long, composer: Composer, changed: Int) = app.receipt.StatItem(label, value, color, composer, changed)

    @JvmStatic
    fun StatDivider(composer: Composer, changed: Int) = app.receipt.StatDivider(composer, changed)

    /** The settings card of the active outlet ([title]) with its switch button, which runs [onClick]. */
    @JvmStatic
    @Composable
    fun renderSwitchOutletButton(title: String, onClick: () -> Unit) =
        SettingsCard { OutletPickerCard(title, true, onClick) }

    /** The outlet settings card: Kelola Outlet, Outlet Info, Business Hours, Peralatan, Inventori and the switch row. */
    @JvmStatic
    @Composable
    fun outletSettings(
        enabled: Boolean,
        onManageOutlets: () -> Unit,
        onOutletInfo: () -> Unit,
        onBusinessHours: () -> Unit,
        onEquipment: () -> Unit,
        onInventory: () -> Unit,
        onToggle: (Boolean) -> Unit,
    ) = SettingsCard {
        SettingsItem(Icons.Filled.Store, AccentColor, "Kelola Outlet", onClick = onManageOutlets)
        SettingsDivider()
        SettingsItem(Icons.Filled.Info, AccentColor, "Outlet Info", onClick = onOutletInfo)
        SettingsDivider()
        SettingsItem(Icons.Filled.Schedule, AccentColor, "Business Hours", onClick = onBusinessHours)
        SettingsDivider()
        SettingsItem(Icons.Filled.Build, AccentColor, "Peralatan", onClick = onEquipment)
        SettingsDivider()
        SettingsItem(Icons.Filled.Inventory, AccentColor, "Inventori", onClick = onInventory)
        SettingsDivider()
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { Switch(checked = enabled, onCheckedChange = onToggle) }
    }

    /** The Kategori Produk and Produk rows. */
    @JvmStatic
    @Composable
    fun ProductSection(onCategoryClick: () -> Unit, onProductClick: () -> Unit) =
        SettingsCard { SettingsSectionsContent(onCategoryClick, onProductClick, 1)() }

    /** The Promo & Diskon, Program Loyalitas and Analitik Promo rows. */
    @JvmStatic
    @Composable
    fun PromoLoyaltySection(onPromoClick: () -> Unit, onLoyaltyClick: () -> Unit, onAnalyticsClick: () -> Unit) = SettingsCard {
        SettingsItem(m0.g_2.B(), AccentColor, "Promo & Diskon", onClick = onPromoClick)
        SettingsDivider()
        SettingsItem(m0.c_2.g0(), AccentColor, "Program Loyalitas", onClick = onLoyaltyClick)
        SettingsDivider()
        SettingsItem(m0.g_2.z(), AccentColor, "Analitik Promo", onClick = onAnalyticsClick)
    }

    /** The warehouse rows (Gudang, Stok Barang, Penerimaan Barang, Transfer Stok, Stok Opname): AccountingMenuContent's warehouse body. */
    @JvmStatic
    @Composable
    fun WarehouseSection(a: () -> Unit, b: () -> Unit, c: () -> Unit, d: () -> Unit, e: () -> Unit) =
        SettingsCard { AccountingMenuContent(a, b, c, d, e, 3)(this, u0.q_2.wrap(currentComposer), 0) }

    /** A settings card as AccountingMenuContent's card wrapper draws it (full width, 12dp corners, elevation 1). */
    @Composable
    internal fun SettingsCard(content: @Composable ColumnScope.() -> Unit) = Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        content = content,
    )

    /** The category header of the onboarding's service step (ScreenComposablesKt.CategoryHeader) under the name its restart lambda calls, lowered. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CategorySelector(selectedCount: Int, totalCount: Int, selectedCategories: Int, totalCategories: Int, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit =
            { app.navigation2.CategoryHeader(selectedCount, totalCount, selectedCategories, totalCategories, onClick) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
    /** The error [message] with its retry action, hidden while [loading]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ErrorMessage(message: String, loading: Boolean, onRetry: () -> Unit) = app.form3.ErrorWithRetry(message, loading, onRetry)

    /** A selectable label, marked while [selected]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun LabelWithBadge(label: String, selected: Boolean, onClick: () -> Unit) = app.ui.components.SelectableOption(label, selected, onClick)


    /** A menu row: [icon], then [title]. */
    @androidx.compose.runtime.Composable
    fun MenuRow(title: String, icon: androidx.compose.ui.graphics.vector.ImageVector, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Row(
            modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
        ) {
            androidx.compose.material3.Icon(icon, contentDescription = null, tint = androidx.compose.material3.MaterialTheme.colorScheme.primary)
            androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.bodyLarge)
        }
    }

    /** A menu item: [icon] and [title]; a tap runs [onClick]. Lowered form: the changed flags first, the composer last. */
    @JvmStatic
    fun MenuItem(changed: Int, title: String, onClick: () -> Unit, icon: androidx.compose.ui.graphics.vector.ImageVector, composer: androidx.compose.runtime.Composer) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { MenuRow(title, icon, androidx.compose.ui.Modifier.clickable(onClick = onClick)) }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }


    /** A navigation entry as a row: its icon (the selected one while [selected]) and title; a tap runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun OptionRow(entry: app.navigation.NavEntry, selected: Boolean, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Row(
            modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(if (selected) entry.selectedIcon else entry.unselectedIcon, contentDescription = null)
            androidx.compose.material3.Text(entry.title, Modifier.padding(start = 16.dp))
        }
    }

    /** The outlet's map preview (the setup screens' MapPreviewSection) in the given area. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun MapPreviewSection(modifier: androidx.compose.ui.Modifier) = app.navigation2.MapPreviewSection(modifier)
    /** A section's title in bold (WidgetContent kind 7), lowered. */
    @JvmStatic
    fun renderTitle(text: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.titleMedium, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The category field's button: "Pilih Kategori", which runs [onClick] (opening the picker). */
    @JvmStatic
    @Composable
    fun CategoryPicker(onClick: () -> Unit) = androidx.compose.material3.OutlinedButton(onClick, Modifier.fillMaxWidth()) {
        androidx.compose.material3.Text("Pilih Kategori")
    }
}
