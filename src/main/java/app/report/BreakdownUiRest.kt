package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.auth4.SessionManager
import app.compose.theme.AppColors as AccentPalette
import app.data.OrderRepository
import receipt.CurrencyFormatter as PriceFormatter
import app.model.Order
import org.koin.compose.koinInject

/**
 * The members of [BreakdownUi] that nothing in the tree calls, moved out unchanged: the full
 * breakdown screen (orders from an `OrderRepository.getOrders(currentUserId())` by `amount` and
 * `period`, under a `ReportTopBar` with a `BreakdownContent`) and the two action buttons
 * (`PrimaryActionLabel`, `SecondaryActionLabel`), which stand nowhere in the tree.
 */
object BreakdownUiRest {
    @Composable
    fun breakdownScreen(onBack: () -> Unit, modifier: Modifier = Modifier) {
        val sessionManager: SessionManager = koinInject()
        val orderRepository: OrderRepository = koinInject()

        var orders by remember { mutableStateOf(emptyList<Order>()) }
        var isLoading by remember { mutableStateOf(true) }

        // This is keyed on Unit, so orders load once per entry into composition. isLoading turns
        // false only after getOrders returns.
        LaunchedEffect(Unit) {
            orders = orderRepository.getOrders(sessionManager.currentUserId())
            isLoading = false
        }

        val totalRevenue = orders.sumOf { it.amount }

        // This is keyed on orders, so grouping reruns only when the list is replaced. Orders whose
        // period prints the same string merge into one row.
        val periodItems = remember(orders) {
            orders.groupBy { it.period.toString() }
                .mapValues { entry -> entry.value.sumOf { it.amount } }
                .buildItems(totalRevenue)
        }

        val statusItems = remember(orders) {
            orders.groupBy { it.status.toString() }
                .mapValues { entry -> entry.value.sumOf { it.amount } }
                .buildItems(totalRevenue)
        }

        // With zero content insets, the padding passed to the content covers only the top bar.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { ReportTopBar(onBack = onBack) },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            BreakdownContent(padding, totalRevenue, statusItems, periodItems, isLoading)
        }
    }
    @Composable
    fun actionButtons() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Button(onClick = {}, modifier = Modifier.weight(1f)) { PrimaryActionLabel() }
            Button(onClick = {}, modifier = Modifier.weight(1f)) { SecondaryActionLabel() }
        }
    }
}
