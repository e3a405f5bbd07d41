package app.catalog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.compose.theme.PrimaryColor
import app.ui.screens.FormResetAction

/**
 * Kinds 0-2 of [QuantityRowContent] (the add buttons), which nothing in the tree constructs, moved
 * here unchanged: they hand their `MutableState<Int>` holders to `FormResetAction`, whose kinds 9,
 * 13 and 14 take `u0.b1_2` holders of a selection and a shown flag (see README, "Files left out").
 */
class QuantityRowContentRest(
    private val firstState: MutableState<Int>,
    private val secondState: MutableState<Int>,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Each FAB branch passes the same two states with its own code (9, 13 or 14), so keep the
        // codes aligned with the kinds.
        when (kind) {
            // Only kind 0 sets a shape; an Int given to RoundedCornerShape is a percent, so
            // corners round at 12% of the button size.
            0 -> FloatingActionButton(
                onClick = remember { FormResetAction(firstState, secondState, 9) },
                shape = RoundedCornerShape(12),
                containerColor = PrimaryColor,
                contentColor = Color.White
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
            1 -> FloatingActionButton(
                onClick = remember { FormResetAction(firstState, secondState, 13) },
                containerColor = PrimaryColor,
                contentColor = Color.White
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
            2 -> FloatingActionButton(
                onClick = remember { FormResetAction(firstState, secondState, 14) },
                containerColor = PrimaryColor,
                contentColor = Color.White
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
    }
}
