/*
 * Renders the body of a bottom sheet for picking a time: a title, a keyboard-style TimeInput bound
 * to the caller's TimePickerState, and a Cancel/Confirm button row. The caller owns the picker
 * state, the coroutine scope and the SheetState, and this composable only reads the picker state
 * and hides the sheet. Confirm passes the state to onConfirm before it starts the hide, so the
 * callback reads the entered time while the sheet is still shown. Cancel only hides the sheet and
 * leaves any edits in the state object.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.receipt.TextButtonWithColors as SecondaryButton
import app.receipt.TextButton as PrimaryButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ModalSheetContent(
    state: TimePickerState,
    scope: CoroutineScope,
    bottomSheetState: SheetState,
    onConfirm: (TimePickerState) -> Unit
) {
    // BoxWithConstraints exposes maxHeight, which caps the column 50 dp below the available space
    // so the sheet never fills the full height.
    BoxWithConstraints {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth().heightIn(max = maxHeight - 50.dp).padding(24.dp)
        ) {
            Text(
                text = "Select Time",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            TimeInput(state = state)
            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    12.dp
                )
            ) {
                // SheetState.hide() is a suspend function, so it is launched in the given scope
                // rather than called directly from the click lambda.
                SecondaryButton(
                    text = "Cancel",
                    onClick = {
                        scope.launch { bottomSheetState.hide() }
                    },
                    modifier = Modifier.weight(1f, fill = true)
                )
                PrimaryButton(
                    text = "Confirm",
                    onClick = {
                        onConfirm.invoke(state)
                        scope.launch { bottomSheetState.hide() }
                    },
                    modifier = Modifier.weight(1f, fill = true)
                )
            }
        }
    }
}
