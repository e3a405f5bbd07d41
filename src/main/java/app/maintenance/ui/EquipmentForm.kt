package app.maintenance.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.auth4.SessionManager
import app.common.model.DropdownItem
import app.compose.theme.AppColors as AccentPalette
import app.laundry.EquipmentTypeWashingMachine
import app.model.ProviderEquipment
import org.koin.compose.koinInject

// Dropdown entries for every equipment type, keyed by the type's string form
val equipmentTypeItems = EquipmentLabels.typeList.map { DropdownItem(it.toString(), EquipmentLabels.typeLabel(it)) }

@Composable
fun EquipmentForm(
    equipment: ProviderEquipment?,
    isSaving: Boolean,
    onBackClick: () -> Unit,
    onCreate: (app.api.CreateEquipmentRequest) -> Unit,
    onUpdate: (app.api.UpdateEquipmentRequest) -> Unit
) {
    // The session is injected here, not passed in, so the outlet list and the default outlet
    // always come from the shared session.
    val viewModel = koinInject<SessionManager>()
    val activeOutlet by viewModel.activeOutlet.collectAsState()
    
    val outlets by viewModel.outlets.collectAsState()
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    
    // Decides the header title and whether submit calls onUpdate or onCreate.
    val isEditing = equipment != null
    // None of these remember calls has a key. Each field takes its value from equipment only on
    // first composition, so a different equipment passed in later does not reset the form.
    val pTypeState = remember { mutableStateOf(equipment?.equipmentType ?: EquipmentTypeWashingMachine.INSTANCE) }
    var pType by pTypeState
    val pBrandState = remember { mutableStateOf(equipment?.brand ?: "") }
    var pBrand by pBrandState
    val pModelState = remember { mutableStateOf(equipment?.modelNumber ?: "") }
    var pModel by pModelState
    val pNameState = remember { mutableStateOf(equipment?.equipmentName ?: "") }
    var pName by pNameState
    val pCapacityState = remember { mutableStateOf(equipment?.capacityKg?.toString() ?: "") }
    var pCapacity by pCapacityState
    // Falls back to the active outlet, then to "". If activeOutlet is still null on first
    // composition, the field stays "" even after an outlet is emitted.
    val pSelectedOutletIdState = remember { mutableStateOf(equipment?.outletId ?: activeOutlet?.id ?: "") }
    var pSelectedOutletId by pSelectedOutletIdState
    val pPurchasePriceState = remember { mutableStateOf(equipment?.purchasePrice ?: 0.0) }
    var pPurchasePrice by pPurchasePriceState
    // Defaults to 30 days and is stored as text. A blank field is submitted as null, not 30.
    val pMaintIntervalState = remember { mutableStateOf((equipment?.maintenanceIntervalDays ?: 30).toString()) }
    var pMaintInterval by pMaintIntervalState

    // Rebuilt only when the outlets list changes, not on every keystroke.
    val outletItems = remember(outlets) { outlets.map { DropdownItem(it.id, it.name) } }

    // Only name, brand and capacity are required. Model, price and interval may be left empty.
    val isValid = pName.isNotBlank() && pBrand.isNotBlank() && pCapacity.isNotBlank()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        // The first commit's form bar, app.form.ContentLambda 12 (back over this package's BackButtonLambdas, "Tambah Peralatan"
        // or "Edit Peralatan").
        topBar = { app.stock.Lowered(remember(isEditing, onBackClick) { app.form.ContentLambda(isEditing, 12, onBackClick) }) },
        bottomBar = {
            // The first commit's save section (SaveSectionLambda: "Simpan" once name, brand and capacity are
            // filled, off while saving); its FormSubmitAction (variant 2) hands an edited machine's fields to
            // onUpdate, a new one's, under the signed-in provider, to onCreate.
            val states = listOf(pNameState, pTypeState, pSelectedOutletIdState, pBrandState, pModelState, pCapacityState,
                pPurchasePriceState, pMaintIntervalState).map { u0.b1_2.of(it) }
            app.stock.Lowered(SaveSectionLambda(isSaving, isEditing, onUpdate, onCreate, viewModel, isValid,
                states[0], states[1], states[2], states[3], states[4], states[5], states[6], states[7]))
        },
        containerColor = AccentPalette.color16
    ) { paddingValues ->
        // The first commit's form body (DetailFormContent: the machine's type, brand, model, internal code (its name), capacity
        // and outlet, FormSectionCardContent mode 0; its purchase price and maintenance interval, ScreenContent 20 and 21).
        val body = remember(outletItems) {
            DetailFormContent(focusManager, scrollState, outletItems, u0.b1_2.of(pTypeState), u0.b1_2.of(pBrandState), u0.b1_2.of(pModelState),
                u0.b1_2.of(pNameState), u0.b1_2.of(pCapacityState), u0.b1_2.of(mutableStateOf(outlets)), u0.b1_2.of(pSelectedOutletIdState),
                u0.b1_2.of(pPurchasePriceState), u0.b1_2.of(pMaintIntervalState))
        }
        app.stock.Lowered(body, paddingValues)
    }
}

/**
 * White card with an icon-and-title header above the supplied content.
 */
@Composable
fun FormSectionCard(
    icon: ImageVector,
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(icon, contentDescription = null)
                Text(title)
            }
            content()
        }
    }
}

/** A titled section with an icon over its content (FormSectionCard), under the name its restart lambda (app.outlet.ScreenAction) calls. */
@androidx.compose.runtime.Composable
fun SectionHeader(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: @androidx.compose.runtime.Composable () -> Unit) =
    FormSectionCard(icon, title, modifier, content)
