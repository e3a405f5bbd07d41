package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.form.ProductListPage
import app.form.refreshAction
import app.loader.ProductViewModel
import org.koin.compose.koinInject

/**
 * The product area's list page ([ProductListPage]): a row hands its product's id to [onComplete], the add button
 * runs [onClearCurrent] (a new product).
 */
@Composable
fun EnvironmentPickerScreen(onBack: () -> Unit, onComplete: (String) -> Unit, onClearCurrent: () -> Unit) {
    val viewModel: ProductViewModel = koinInject()
    LaunchedEffect(viewModel) { refreshAction(viewModel)() }
    ProductListPage(viewModel, viewModel.state.collectAsState(), onBack, onClearCurrent, onComplete)
}
