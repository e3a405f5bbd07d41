/*
 * Renders a warehouse list screen. It shows a search field and a three-way status filter row, both
 * writing straight into caller-owned MutableState, followed by a body chosen from the current
 * ServiceAreaState. The caller supplies the counts, the warehouse list and the click callbacks;
 * this class only reads them and does no filtering itself. The body shows a spinner or an error
 * only while no areas are held, and otherwise an empty view or the warehouses grouped by area
 * type.
 */
package app.catalog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

class WarehouseListContent(
    private val allCount: Int,
    private val activeCount: Int,
    private val inactiveCount: Int,
    private val warehouses: List<app.model.ServiceArea>,
    private val searchQueryState: androidx.compose.runtime.MutableState<String>,
    private val typeFilterState: androidx.compose.runtime.MutableState<String>,
    private val warehousesState: androidx.compose.runtime.State<app.order.ServiceAreaState>,
    private val onWarehouseClick: androidx.compose.runtime.MutableState<(String) -> Unit>,
    private val onEditClick: androidx.compose.runtime.MutableState<(String) -> Unit>
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(paddingValues: androidx.compose.foundation.layout.PaddingValues) {
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.fillMaxSize().padding(paddingValues)
        ) {
            // Search bar with placeholder
            val searchQuery by searchQueryState
            // Delegated var, so assigning typeFilter in onSelect writes typeFilterState.value,
            // which is how the caller learns the selected key.
            var typeFilter by typeFilterState
            androidx.compose.material3.OutlinedTextField(
                value = searchQuery,
                onValueChange = {
                    searchQueryState.value =
                        it
                },
                modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ).clip(RoundedCornerShape(12.dp)),
                placeholder = searchPlaceholder,
                leadingIcon = searchLeadingIcon,
                singleLine = true,
                colors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = AccentPalette.fieldBackground,
                    unfocusedContainerColor = AccentPalette.fieldBackground,
                    cursorColor = AccentPalette.color01,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent
                )
            )
            // The option keys "all", "active" and "inactive" are what typeFilterState receives.
            // The counts are displayed as passed in and are not recomputed from warehouses.
            app.notifications.FilterRow(
                options = listOf(
                    app.ui.state.SegmentOption("all", "Semua", allCount),
                    app.ui.state.SegmentOption("active", "Aktif", activeCount),
                    app.ui.state.SegmentOption("inactive", "Nonaktif", inactiveCount)
                ),
                selected = typeFilter,
                onSelect = { typeFilter = it },
                modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp)
            )
            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(8.dp))

            // Warehouse list grouped by type
            val warehousesState2 = warehousesState.value
            // The spinner appears only when no areas are held yet: once areas is non-empty, a
            // reload keeps the list on screen instead of blanking it.
            if (warehousesState2.isLoading && warehousesState2.areas.isEmpty()) {
                androidx.compose.foundation.layout.Box(
                    modifier = androidx.compose.ui.Modifier.fillMaxSize(),
                    contentAlignment = androidx.compose.ui.Alignment.Center
                ) {
                    androidx.compose.material3.CircularProgressIndicator(
                        color = AccentPalette.color01
                    )
                }
            } else if (warehousesState2.error != null && warehousesState2.areas.isEmpty()) {
                // Same rule as loading: an error replaces the body only while no areas are held,
                // so a failed refresh leaves existing rows visible.
                app.ui.ErrorMessage(message = warehousesState2.error ?: "Terjadi kesalahan")
            } else if (warehouses.isEmpty()) {
                // Emptiness here is judged on the warehouses constructor list, not on the state's
                // areas.
                app.ui.EmptyServiceAreas()
            } else {
                // groupBy keeps types in first-appearance order and rows in their original order
                // within each type. The result is recomputed only when warehouses changes.
                val grouped = remember(warehouses) { warehouses.groupBy { it.areaType.value } }
                app.ui.components.OutlinedTextInput(
                    modifier = androidx.compose.ui.Modifier.fillMaxSize()
                        .padding(horizontal = 16.dp),
                    contentPadding = androidx.compose.foundation.layout.PaddingValues(bottom = 80.dp)
                ) {
                    // warehouseGroups receives the MutableState holders of the callbacks rather
                    // than the lambdas themselves.
                    warehouseGroups(grouped, onWarehouseClick, onEditClick)
                }
            }
        }
    }
}
