/*
 * Lays out an order detail screen as a full-size lazy list whose body comes from
 * OrderDetailContent, built from all twenty-one constructor values. That body is cached with
 * remember and rebuilt only when one of those values changes. The padding passed to invoke is
 * applied around the list itself, while fixed content padding sits inside the scrolling area.
 */
package app.ui.screens

import app.model.DeliveryTier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class OrderScreenContent2(
    private val state: OutletInfo,
    private val title: String,
    private val subtitle: String,
    private val header: String,
    private val customer: CreateOrderCustomer,
    private val note: String,
    private val items: PickupAddress,
    private val status: PickupSchedule,
    private val reference: String,
    private val textStyle: DeliveryTier,
    private val lines: List<Any>,
    private val maxLines: Int,
    private val minLines: Int,
    private val columns: Int,
    private val createdAt: Long,
    private val updatedAt: Long,
    private val totalCents: Long,
    private val isLoading: Boolean,
    private val onBack: () -> Unit,
    private val onSave: () -> Unit,
    private val onCancel: () -> Unit) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val fillMaxSize: Modifier = Modifier.fillMaxSize()

        // Content padding lies inside the scrollable area, so items scroll through the 32 dp top
        // and 24 dp side and bottom gaps instead of being clipped at them. The caller's
        // paddingValues, by contrast, shrinks the list's own bounds.
        val contentPadding = PaddingValues(
            start = 24.dp,
            top = 32.dp,
            end = 24.dp,
            bottom = 24.dp
        )

        // Every value handed to OrderDetailContent is also a key. If one were dropped, a change to it
        // would leave a stale handler showing old data. A new lambda instance for onBack, onSave
        // or onCancel also rebuilds it.
        val function = remember(
            state, title, subtitle, header, customer, note, items, status, reference, textStyle,
            lines, maxLines, minLines, columns, createdAt, updatedAt, totalCents, isLoading,
            onBack, onSave, onCancel
        ) {
            // The result is passed directly as LazyColumn content, so OrderDetailContent must
            // produce a LazyListScope extension lambda. Its arguments follow the constructor's
            // order one for one.
            OrderDetailContent(
                state,
                title,
                subtitle,
                header,
                customer,
                note,
                items,
                status,
                reference,
                textStyle,
                lines,
                maxLines,
                minLines,
                columns,
                createdAt,
                updatedAt,
                totalCents,
                isLoading,
                onBack,
                onSave,
                onCancel
            )
        }

        // Padding is applied after fillMaxSize, so the list first takes all available space and is
        // then inset by the caller's padding.
        LazyColumn(
            modifier = fillMaxSize.padding(paddingValues),
            contentPadding = contentPadding,
            content = function
        )
    }
}
