/*
 * Acts as a suspending callback that takes an untyped screen effect and routes it by kind. Kind 0
 * reacts only to stock ShowError, kind 1 to the equipment effects, and every other kind to the
 * inventory effects. Messages go to the shared SnackbarHostState, result effects call onResult,
 * and events of any other type are ignored.
 */
package app.inventory.cards

import androidx.compose.material3.SnackbarHostState
import app.equipment.EquipmentUpdated as ResultReceived
import app.equipment.ShowSnackbar
import app.equipment.ShowError as EquipmentShowError
import app.inventory.ResultReceived as InventoryResultReceived
import app.inventory.ShowError as InventoryShowError
import app.inventory.ShowSnackbar as InventoryShowSnackbar
import kotlin.jvm.functions.Function0
import app.stock.ShowError

// Shows snackbar messages for screen effects; kind selects which screen's effect types are handled.
internal class EventDispatcher(
    val store: SnackbarHostState,
    val onResult: Function0<Unit>,
    val kind: Int,
) : suspend (Any) -> Unit {
    /**
     * SnackbarHostState.showSnackbar suspends until the snackbar is dismissed or its action is
     * taken, so this call does not return until then, and a caller that collects events one at a
     * time waits before the next event.
     */
    override suspend fun invoke(event: Any) {
        when (kind) {
            0 -> {
                if (event is ShowError) {
                    store.showSnackbar(event.message)
                }
            }

            1 -> {
                if (event is ShowSnackbar) {
                    store.showSnackbar(event.message)
                } else {
                    if (event is EquipmentShowError) {
                        store.showSnackbar(event.message)
                    } else {
                        // A result effect shows no snackbar and only calls onResult.
                        if (event is ResultReceived) {
                            onResult.invoke()
                        }
                    }
                }
            }

            else -> {
                if (event is InventoryShowSnackbar) {
                    store.showSnackbar(event.message)
                } else {
                    if (event is InventoryShowError) {
                        store.showSnackbar(event.message)
                    } else {
                        if (event is InventoryResultReceived) {
                            onResult.invoke()
                        }
                    }
                }
            }
        }
    }
}
