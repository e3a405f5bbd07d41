package app.ui.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the sheet [sheetState]; [arg] runs when the hide ends, cancelled or not. */
@OptIn(ExperimentalMaterial3Api::class)
fun launchWithCompletion(scope: CoroutineScope, arg: (Throwable?) -> Unit, sheetState: SheetState) =
    scope.launch { sheetState.hide() }.invokeOnCompletion(arg)
