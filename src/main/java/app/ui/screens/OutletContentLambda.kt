/*
 * Picks one of three bodies from uiState: a centred spinner, an error message with a retry button,
 * or the order detail content. The checks run in order, so loading wins over an error, and an
 * error wins over an order. If the state is not loading, has no error and has no order, nothing is
 * drawn. Callbacks reach outside in three ways: some call the view model directly, some raise
 * MutableState flags, and some call constructor lambdas with outletName bound in.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.order.OrderDetailState
import app.order.OrderDetailViewModel
import app.ui.screens.OrderDetailContent

class OutletContentLambda(
    val outletName: String,
    val onOrderClick: (String) -> Unit,
    val onStatusClick: (String) -> Unit,
    val viewModel: OrderDetailViewModel,
    val onItemSelect: (selected: String?) -> Unit,
    val uiState: MutableState<OrderDetailState>,
    val onConfirm: (String, OrderDetailState) -> Unit,
    val onDismiss: (String) -> Unit,
    val onRetry: MutableState<Boolean>,
    val onBack: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Example: a state with isLoading true and a non-null error shows only the spinner,
        // because the error branch is never reached.
        if (uiState.value.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = AccentPalette.Primary)
            }
        } else if (uiState.value.error != null) {
            Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // uiState.value is read again here, and Kotlin cannot smart-cast a property
                    // reached through MutableState's getter. The compiler therefore still sees a
                    // nullable String, which is why the elvis fallback is present.
                    Text(
                        text = uiState.value.error ?: "Unknown error",
                        color = AccentPalette.Error,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // Retry from the error view calls the view model directly with outletName. The
                    // order view's retry only raises the onRetry flag.
                    Button(
                        onClick = {
                            viewModel.retry(outletName)
                        },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AccentPalette.Primary,
                        ),
                    ) {
                        Text(text = "Retry")
                    }
                }
            }
        } else if (uiState.value.order != null) {
            // Thirteen positional arguments, whose order must match OrderDetailContent's
            // parameters. The confirm lambda reads uiState.value when clicked, not when composed,
            // so it passes the state current at that moment. onItemSelect and onDismiss receive
            // outletName rather than any id from the detail view.
            OrderDetailContent(
                uiState.value,
                outletName,
                paddingValues,
                { onRetry.value = true },
                onOrderClick,
                onStatusClick,
                { itemId: String, quantity: Int -> viewModel.updateItemQuantity(outletName, itemId, quantity) },
                { onItemSelect(outletName) },
                { onBack.value = true },
                { onConfirm(outletName, uiState.value) },
                { viewModel.markAsPaid() },
                { viewModel.cancelOrder() },
                { onDismiss(outletName) },
            )
        }
    }
}
