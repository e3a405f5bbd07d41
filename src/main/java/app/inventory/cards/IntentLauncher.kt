/*
 * Sends one StockViewModel intent when invoked and ignores the given scope. The public
 * constructors differ only in argument order: (launcher, payload) sets kind 0 with a non-null
 * payload, and (payload, launcher) sets kind 1, which sends NotesIntent instead when payload is
 * null.
 */
package app.inventory.cards

import kotlinx.coroutines.CoroutineScope
import app.stock.NotesIntent

import app.stock.SelectStockIntent
import app.stock.StockViewModel

internal class IntentLauncher private constructor(
    val kind: Int,
    val launcher: StockViewModel,
    val payload: String?,
) : suspend (CoroutineScope) -> Unit {
    constructor(launcher: StockViewModel, payload: String) : this(0, launcher, payload)

    constructor(payload: String?, launcher: StockViewModel) : this(1, launcher, payload)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Only the non-null-String constructor sets kind 0, so this assertion cannot fail.
                launcher.onIntent(SelectStockIntent(payload!!))
            }

            else -> {
                if (payload != null) {
                    launcher.onIntent(SelectStockIntent(payload))
                } else {
                    launcher.onIntent(NotesIntent)
                }
            }
        }
    }
}
