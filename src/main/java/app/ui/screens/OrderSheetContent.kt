/*
 * Shows a bounded sheet body with tab content whose title comes from a shared MutableState. A case
 * index other than 0 first wraps the content in BoxWithConstraints. It then invokes a new instance
 * with case 0 and the constraints scope. Case 0 caps the height and gives TabContent the current
 * title and two remembered actions, both of which receive titleState.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.tabs.TabContent

class OrderSheetContent(
    private val orderInfo: Any,
    private val paymentInfo: Any,
    private val onClick: () -> Unit,
    private val titleState: MutableState<String>,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke(p1: Any?) {
        // Every index except 0 takes the else branch, which exists to provide the constraints
        // scope that case 0 needs.
        when (caseIndex) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                // The sheet body stays 50dp below the available height.
                Box(
                    Modifier.fillMaxWidth()
                        .heightIn(max = scope.maxHeight - 50.dp)
                ) {
                    // Reading the value inside the Box makes this block recompose when the title
                    // state changes.
                    val title = titleState.value
                    // Keyed on orderInfo and paymentInfo, so a new action is built only when one
                    // of them changes, not when the title changes.
                    val saveIdAction = remember(orderInfo, paymentInfo) {
                        CaseLambda(orderInfo, paymentInfo, titleState, 0)
                    }
                    // Rebuilt only when onClick changes.
                    val closeAction = remember(onClick) {
                        ToggleResetAction(onClick, titleState, 2)
                    }
                    TabContent(title, saveIdAction, closeAction)
                }
            }
            else -> {
                BoxWithConstraints {
                    OrderSheetContent(
                        orderInfo,
                        paymentInfo,
                        onClick,
                        titleState,
                        0
                    )(this)
                }
            }
        }

        return Unit
    }
}
