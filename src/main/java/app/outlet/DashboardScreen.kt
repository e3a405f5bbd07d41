/*
 * Hosts the outlet dashboard form, keeping every input field and toggle as local remembered state
 * and passing each value together with its setter lambda into the section composables. While a
 * load is in progress for a non-empty outlet id with no outlet yet available, it shows only a
 * centred spinner. Otherwise it shows a scrolling column with the error banner followed by the
 * basic-info, capacity, order and settings sections. Numeric fields accept a change only when the
 * new text consists entirely of digits.
 */
package app.outlet

import app.api.OutletInfoDto
import app.compose.theme.AccentBlue
import app.common.model.DropdownItem as PlanDropdown
import app.order.OutletDetailState
import app.order.OutletViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

// ============================================================================
// MAIN SCREEN
// ============================================================================

@Composable
fun DashboardScreen(
    outletId: String,
    outlet: OutletInfoDto?,
    uiState: State<OutletDetailState>,
    viewModel: OutletViewModel,
    nestedScrollConnection: NestedScrollConnection,
    inputSectionConfig: InputSectionConfig,
    planOptions: List<PlanDropdown>,
    secondaryPlanOptions: List<PlanDropdown>
) {
    // State untuk semua input
    var outletName by remember { mutableStateOf("") }
    // This is read-only here; nothing on this screen assigns it, so BasicInfoSection receives the
    // initial empty string.
    val infoText by remember { mutableStateOf("") }
    var selectedPlan by remember { mutableStateOf<PlanDropdown?>(null) }
    var selectedSecondaryPlan by remember { mutableStateOf<PlanDropdown?>(null) }

    // Numeric inputs are held as strings so a field can be shown empty; they are not parsed on
    // this screen.
    var inputCapacityTotal by remember { mutableStateOf("") }
    var inputCapacityPerDay by remember { mutableStateOf("") }
    var inputProductsPerDay by remember { mutableStateOf("") }
    var inputTotalOrders by remember { mutableStateOf("") }
    var inputActiveOrders by remember { mutableStateOf("") }
    var inputCompletedOrders by remember { mutableStateOf("") }
    // Auto delivery and 24-hour day format start switched on, while the activation status starts
    // switched off.
    var autoDelivery by remember { mutableStateOf(true) }
    var dayIn24Format by remember { mutableStateOf(true) }
    var activateStatus by remember { mutableStateOf(false) }

    Scaffold { paddingValues ->
        when {
            // All three conditions must hold. An empty outlet id shows the form even while
            // loading, and once an outlet is present a reload keeps the form visible instead of
            // the spinner.
            uiState.value.isLoading && outlet == null && outletId.isNotEmpty() -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = AccentBlue)
                }
            }

            else -> {
                // nestedScroll comes before verticalScroll so the passed connection sees the
                // column's scroll deltas. The horizontal padding comes after the scroll, so it
                // insets the content inside the scrollable area.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .nestedScroll(nestedScrollConnection)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Spacer(Modifier.height(4.dp))

                    // ================= ERROR =================
                    ErrorBanner(uiState.value.error) { viewModel.initialState() }

                    // Arguments are positional, so value, options and setter must stay in the
                    // order the section's parameters expect.
                    BasicInfoSection(outletName, { outletName = it }, infoText, selectedPlan, planOptions, { selectedPlan = it }, selectedSecondaryPlan, secondaryPlanOptions, { selectedSecondaryPlan = it })

                    CapacityInputSection(
                        inputSectionConfig,
                        inputCapacityTotal, { if (it.all { ch -> ch.isDigit() }) inputCapacityTotal = it },
                        inputCapacityPerDay, { if (it.all { ch -> ch.isDigit() }) inputCapacityPerDay = it }
                    )

                    OrderInputSection(
                        inputProductsPerDay, { if (it.all { ch -> ch.isDigit() }) inputProductsPerDay = it },
                        inputTotalOrders, { if (it.all { ch -> ch.isDigit() }) inputTotalOrders = it }
                    )

                    // The two order fields use the same digit filter, while the three switches
                    // pass their new value straight to the state.
                    SettingsSection(
                        inputActiveOrders, { if (it.all { ch -> ch.isDigit() }) inputActiveOrders = it },
                        inputCompletedOrders, { if (it.all { ch -> ch.isDigit() }) inputCompletedOrders = it },
                        autoDelivery, { autoDelivery = it },
                        dayIn24Format, { dayIn24Format = it },
                        activateStatus, { activateStatus = it }
                    )

                    Spacer(Modifier.height(8.dp))
                }
            }
        }
    }
}
