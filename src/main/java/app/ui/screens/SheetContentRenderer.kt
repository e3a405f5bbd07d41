/*
 * Fills a bottom sheet with a customer picker whose height is bounded by the sheet's available
 * space. Tag 0 expects a constraints-aware box scope and draws the picker; any other tag first
 * opens a BoxWithConstraints and re-runs this class with tag 0 inside it, so callers without such
 * a scope still get the height limit. Choosing a customer forwards it to onSelect and writes false
 * into the shared state, and dismissing writes false alone.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens3.CustomerPickerDialog

internal class SheetContentRenderer(
    private val onSelect: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val _identity: Int
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(
        scope: Any?,
        composer: Composer,
        changed: Int
    ) {
        val body: @Composable () -> Unit = { content(scope, composer, changed) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun content(
        scope: Any?,
        composer: Composer,
        changed: Int
    ) {
        when (_identity) {
            0 -> {
                // A scope of any other type throws ClassCastException here, which is why the other
                // tag supplies one.
                val boxScope = scope as BoxWithConstraintsScope

                // Keeps the picker 50dp shorter than the space the sheet offers.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = boxScope.maxHeight - 50.dp)
                ) {
                    val onSelect = onSelect

                    // Keyed on onSelect, so a new callback rebuilds the handler; a selection that
                    // is not a CreateOrderCustomer throws before onSelect runs or the state
                    // changes.
                    val onSelectInternal = remember(onSelect) {
                        block@{ selected: Any? ->
                            val c = selected as CreateOrderCustomer
                            onSelect(c)
                            state.value = false
                        }
                    }

                    val onDismiss = remember {
                        block@{ state.value = false }
                    }

                    CustomerPickerDialog(
                        onSelect = onSelectInternal,
                        onDismiss = onDismiss
                    )
                }
            }

            else -> {
                BoxWithConstraints {
                    SheetContentRenderer(
                        onSelect = onSelect,
                        state = state,
                        _identity = 0
                    ).invoke(this, androidx.compose.runtime.currentComposer, 0) // the box's own composer, not the sheet's

                }
            }
        }
    }
}
