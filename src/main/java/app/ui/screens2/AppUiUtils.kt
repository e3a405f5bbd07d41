package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import kotlinx.datetime.todayIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Notes
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.NonRestartableComposable
import runtime.RestartGroups
import app.ui.screens.DispatchBlock
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.currentComposer
import app.ui.screens.DialogBlock
import app.ui.screens.ComposableActionLambda
import app.ui.screens.IndexedStateAction

/** Shared screen helpers; here the icons the screens and the navigation read by getter. */
object AppUiUtils {
    @JvmStatic
    fun storefrontIcon(): ImageVector = Icons.Filled.Storefront

    @JvmStatic
    fun settingsIcon(): ImageVector = Icons.Filled.Settings

    @JvmStatic
    fun getSettingsIcon(): ImageVector = Icons.Filled.Settings

    @JvmStatic
    fun getInfoIcon(): ImageVector = Icons.Filled.Info

    /** The system bars' insets (WindowInsets.systemBars), read in the caller's composer. */
    @JvmStatic
    fun systemBarInsets(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.layout.WindowInsets = y.q0_2.e(composer).g

    /** Modifier.windowInsetsPadding(insets). */
    @JvmStatic
    fun insetsPadding(modifier: androidx.compose.ui.Modifier, insets: androidx.compose.foundation.layout.WindowInsets): androidx.compose.ui.Modifier =
        y.z1_2.a(modifier, insets)

    @JvmStatic
    fun getNotesIcon(): ImageVector = Icons.AutoMirrored.Filled.Notes

    @JvmStatic
    fun getCopyIcon(): ImageVector = Icons.Filled.ContentCopy

    @JvmStatic
    fun getRemoveIcon(): ImageVector = Icons.Filled.Remove

    @JvmStatic
    fun descriptionIconVector(): ImageVector = Icons.Filled.Description

    @JvmStatic
    fun keyboardArrowDownIcon(): ImageVector = Icons.Filled.KeyboardArrowDown

    @JvmStatic
    fun toolbarActionIcon(): ImageVector = Icons.Filled.MoreVert

    /** A provider's login form: its user name, password and key fields, each with its change handler. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ProviderLoginForm(
        username: String, onUsernameChange: (String) -> Unit,
        password: String, onPasswordChange: (String) -> Unit,
        apiKey: String, onApiKeyChange: (String) -> Unit,
    ) {
        androidx.compose.foundation.layout.Column {
            val field = androidx.compose.ui.Modifier.fillMaxWidth()
            androidx.compose.material3.OutlinedTextField(username, onUsernameChange, field, label = { androidx.compose.material3.Text("Username") }, singleLine = true)
            androidx.compose.material3.OutlinedTextField(password, onPasswordChange, field, label = { androidx.compose.material3.Text("Password") }, singleLine = true,
                visualTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation())
            androidx.compose.material3.OutlinedTextField(apiKey, onApiKeyChange, field, label = { androidx.compose.material3.Text("API Key") }, singleLine = true)
        }
    }

    /** A slot where a screen keeps an icon it builds once on first use. */
    @JvmStatic
    var cachedIcon: ImageVector? = null

    /** Offset(x, y): the two floats packed in one value, as draw blocks pass positions. */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Offset = Offset(x, y)

    /** A label over its value. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun TwoLineLabel(label: String, value: String) {
        val restart = RestartGroups.start(currentComposer, DispatchBlock(label, 0, 8, value))
        app.ui3.ComposeScreens.TwoLineText(label, value)
        RestartGroups.end(currentComposer, restart)
    }


    /** A role's option: a radio button and its [label], chosen while [selected]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun SelectableRoleOption(label: String, selected: Boolean, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier) {
        val restart = RestartGroups.start(currentComposer, ComposableActionLambda(0, 2, modifier, label, onClick, selected))
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.RadioButton(selected = selected, onClick = onClick)
            androidx.compose.material3.Text(label)
        }

        RestartGroups.end(currentComposer, restart)
    }
    /** A journal's debit and credit totals with whether they balance ([accounts.JournalTotalsFooter]), lowered (accounts.PairedAction). */
    @JvmStatic
    fun totalsSummary(totalDebit: Double, totalCredit: Double, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) { accounts.JournalTotalsFooter(totalDebit, totalCredit) }

    /** A journal's detail ("Detail Jurnal"): the accounting page of that journal. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun JournalDetailScreen(journalId: String, onBack: () -> Unit, modifier: androidx.compose.ui.Modifier) {
        val restart = RestartGroups.start(currentComposer, DialogBlock(journalId, onBack, modifier, 0, 4))
        androidx.compose.foundation.layout.Box(modifier) { accounts.JournalDetailPage(journalId, onBack) }
        RestartGroups.end(currentComposer, restart)
    }


    /** The accounts' breakdown, one account a line. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun AccountBreakdownList(items: List<*>) {
        val restart = RestartGroups.start(currentComposer, IndexedStateAction(0, 7, items))
        androidx.compose.foundation.layout.Column { items.forEach { androidx.compose.material3.Text(it.toString()) } }
        RestartGroups.end(currentComposer, restart)
    }

    /** A journal's totals: the debit and credit sums of its lines. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun JournalTotalsSection(lines: List<*>) {
        val restart = RestartGroups.start(currentComposer, IndexedStateAction(0, 8, lines))
        val journalLines = lines.filterIsInstance<app.model.JournalLine>()
        accounts.JournalTotalsFooter(journalLines.sumOf { it.debitAmount }, journalLines.sumOf { it.creditAmount })

        RestartGroups.end(currentComposer, restart)
    }


    /** The equipment's maintenance form (Catat Pemeliharaan) in a dialog; its save hands date, text, cost and technician on. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun EquipmentEditDialog(
        equipment: app.model.ProviderEquipment, saving: Boolean, onDismiss: () -> Unit,
        onSave: (kotlinx.datetime.LocalDate, String, Double?, String) -> Unit,
    ) {
        val description = androidx.compose.runtime.remember(equipment.id) { androidx.compose.runtime.mutableStateOf("") }
        val cost = androidx.compose.runtime.remember(equipment.id) { androidx.compose.runtime.mutableStateOf(0.0) }
        val technician = androidx.compose.runtime.remember(equipment.id) { androidx.compose.runtime.mutableStateOf("") }
        val today = kotlinx.datetime.Clock.System.todayIn(kotlinx.datetime.TimeZone.currentSystemDefault())
        androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
            androidx.compose.material3.Surface(shape = androidx.compose.material3.MaterialTheme.shapes.large) {
                app.maintenance.ui.MaintenanceFormSheet(today, description.value.isNotBlank(), saving, equipment, description, cost, technician, onSave)
            }
        }
    }

    /** A titled section with an icon over its content (app.outlet.SectionCard), under the name its restart lambda (app.outlet.ScreenAction) calls. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun IconLabelRow(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: @androidx.compose.runtime.Composable () -> Unit) =
        app.outlet.SectionCard(icon, title, modifier, content)

    /**
     * The same titled section, whose slot [content] builds the content lambda to draw in a Column: a section body
     * over a ColumnScope (a Function3 taking the scope, the composer and the changed flags) or a
     * ComposeSectionLambda; the section runs [onClick] when tapped, where one is given.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun IconLabelRow(icon: ImageVector, label: String, onClick: (() -> Unit)?, content: () -> Any) =
        IconLabelRow(icon, label, if (onClick != null) androidx.compose.ui.Modifier.clickable(onClick = onClick) else androidx.compose.ui.Modifier) {
            androidx.compose.foundation.layout.Column {
                when (val body = content()) {
                    is app.ui.screens.ComposeSectionLambda -> body(this)
                    // A composable lambda is called through its own interface: a cast to the function type checks arity 3, which it fails.
                    is androidx.compose.runtime.internal.ComposableLambda -> body.invoke(this, androidx.compose.runtime.currentComposer, 0)
                    // A lowered body (FormSectionLambda) casts its composer as lowered code holds it: handed on wrapped.
                    else -> @Suppress("UNCHECKED_CAST") (body as Function3<Any?, Any?, Any?, Any?>)(this, u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
                }
            }
        }


    /**
     * The sign-in form: email and password fields reporting their changes; Masuk hands the email to onSubmit (disabled while
     * [isLoading]); Daftar runs [onRegister].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun LoginForm(
        email: String, onEmailChange: (String) -> Unit, password: String, onPasswordChange: (String) -> Unit, isLoading: Boolean,
        onSubmit: (String) -> Unit, onRegister: app.navigation2.NavigationAction,
    ) {
        androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            androidx.compose.material3.OutlinedTextField(email, onEmailChange, androidx.compose.ui.Modifier.fillMaxWidth(), label = { androidx.compose.material3.Text("Email") }, singleLine = true)
            androidx.compose.material3.OutlinedTextField(password, onPasswordChange, androidx.compose.ui.Modifier.fillMaxWidth(), label = { androidx.compose.material3.Text("Kata Sandi") },
                singleLine = true, visualTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation())
            androidx.compose.material3.Button(onClick = { onSubmit(email) }, enabled = !isLoading, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) { androidx.compose.material3.Text("Masuk") }
            androidx.compose.material3.TextButton(onClick = { onRegister.invoke() }) { androidx.compose.material3.Text("Daftar") }
        }
    }

    /** A stock adjustment's header form ([app.stocktake.ui.StockTakeForm]), lowered as ActionLambda (kind 6) calls it; [onSave] takes its create request, [onDelete] its update. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun WarehouseFormDialog(adjustment: app.model.StockAdjustment?, warehouses: List<*>, saving: Boolean, onBack: Function0<*>, onSave: Function1<*, *>, onDelete: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) {
            app.stocktake.ui.StockTakeForm(adjustment, warehouses as List<app.model.Warehouse>, saving, { onBack() }, onSave as (Any?) -> Unit, onDelete as (Any?) -> Unit)
        }
}
