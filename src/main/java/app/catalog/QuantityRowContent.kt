/*
 * Renders either one of three add buttons or a two-part counter, selected by kind. Both
 * MutableStates are shared: the buttons wrap them in a FormResetAction, and the counter reads them
 * for display and hands each one to StepAction for its up and down arrows. Reading value during
 * composition makes the counter redraw when either state changes.
 */
package app.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.PrimaryColor
import app.ui.screens.FormResetAction
import u0.b1_2

/**
 * Composable content whose [kind] selects a floating action button or a two-column
 * up/down counter row showing both values padded to two digits.
 */
class QuantityRowContent(
    private val firstState: MutableState<Int>,
    private val secondState: MutableState<Int>,
    private val kind: Int
) {
    /**
     * Called like a composable function, as content(), from inside a composition; each branch
     * emits exactly one top-level element.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kinds 0 to 2 differ only in the code given to FormResetAction and in kind 0's 12
            // percent rounded shape; the other two keep the default button shape.
            0 -> FloatingActionButton(
                onClick = remember { FormResetAction(b1_2.of(firstState), b1_2.of(secondState), 9) } as () -> Unit,
                shape = RoundedCornerShape(12),
                containerColor = PrimaryColor,
                contentColor = Color.White
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
            1 -> FloatingActionButton(
                onClick = remember { FormResetAction(b1_2.of(firstState), b1_2.of(secondState), 13) } as () -> Unit,
                containerColor = PrimaryColor,
                contentColor = Color.White
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
            2 -> FloatingActionButton(
                onClick = remember { FormResetAction(b1_2.of(firstState), b1_2.of(secondState), 14) } as () -> Unit,
                containerColor = PrimaryColor,
                contentColor = Color.White
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
            else -> Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each column stacks an increment arrow, the value and a decrement arrow; every
                // arrow gets its own StepAction with a distinct code.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    IconButton(onClick = remember { StepAction(firstState, 13) }) {
                        Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                    }
                    // padStart only widens: 5 shows as 05, 12 stays 12, 123 stays 123, and -3
                    // stays -3 since it is already two characters long.
                    Text(
                        text = firstState.value.toString().padStart(2, '0'),
                        color = PrimaryColor,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    IconButton(onClick = remember { StepAction(firstState, 14) }) {
                        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                    }
                }
                // Separator between the two values, padded 8 dp on each side.
                Text(
                    text = ":",
                    modifier = Modifier.padding(horizontal = 8.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The second column repeats the first for secondState, with codes 15 and 16 in
                    // place of 13 and 14.
                    IconButton(onClick = remember { StepAction(secondState, 15) }) {
                        Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                    }
                    Text(
                        text = secondState.value.toString().padStart(2, '0'),
                        color = PrimaryColor,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    IconButton(onClick = remember { StepAction(secondState, 16) }) {
                        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                    }
                }
            }
        }
    }
}
