package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.auth4.SessionManager
import app.ui.screens.Delivery
import app.ui.screens.LazyItemContent
import app.ui.screens.WidgetContent
import org.koin.compose.koinInject

/**
 * The drawer's head: the provider's code (WidgetContent 11) and the active outlet (WidgetContent 10). Tapping the
 * outlet opens the session's outlets in a sheet (the Outlets list's rows, LazyItemContent 1); a picked one becomes
 * the active outlet and the sheet closes (Delivery 7).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DrawerHeader() {
    val session: SessionManager = koinInject()
    val provider by session.provider.collectAsState()
    val active by session.activeOutlet.collectAsState()
    val outlets by session.outlets.collectAsState()
    val scope = rememberCoroutineScope()
    val showSheet = remember { mutableStateOf<Any?>(false) }
    val sheetState = rememberModalBottomSheetState()
    provider?.let { WidgetContent(it.providerCode, 11)(null, currentComposer, 0) }
    Box(Modifier.clickable { showSheet.value = true }) { WidgetContent(active?.name ?: "-", 10)(null, currentComposer, 0) }
    HorizontalDivider()
    if (showSheet.value == true) {
        val onPick = remember(scope, session, sheetState) { Delivery(7, scope, session, q0.c9_2(sheetState), showSheet) }
        ModalBottomSheet(onDismissRequest = { showSheet.value = false }, sheetState = sheetState) {
            val rows = remember(outlets, onPick) { LazyItemContent(1, ArrayList(outlets)) { id -> onPick(id) } }
            LazyColumn { items(outlets.size) { index -> rows(this, index) } }
        }
    }
}
