/*
 * Maps one argument to a result chosen by capturedInt. Each case casts p1 to the type it expects.
 * It then returns an id, the first column of a SqlCursor row, a new RootComponent, or Unit after
 * passing a table name to a String callback or p1 to l2.w_2. A p1 of the wrong type throws
 * ClassCastException.
 */
package accounts

import app.cash.sqldelight.db.SqlCursor
import com.arkivanov.decompose.ComponentContext
import app.navigation2.RootComponent
import app.model.StockAdjustment
import app.model.StockTransfer
import app.model.Warehouse
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Any capturedInt outside 0 to 28, including negative values, reaches the else branch.
 */
class ResultMapper(private val capturedInt: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (capturedInt) {
            0 -> {
                // Case 0 only checks that p1 is a String; any other type throws, and nothing else
                // happens.
                p1 as String
                Unit
            }
            1 -> (p1 as ReconciliationPair).id
            2 -> (p1 as StockTransfer).id
            // Cases 3, 4, 5 and 7 all call the callback with "entity_cache" and return Unit.
            3 -> {
                (p1 as (String) -> Unit).invoke("entity_cache")
                Unit
            }
            4 -> {
                (p1 as (String) -> Unit).invoke("entity_cache")
                Unit
            }
            5 -> {
                (p1 as (String) -> Unit).invoke("entity_cache")
                Unit
            }
            // The !! throws NullPointerException when the first column of the current row is SQL
            // NULL.
            6 -> (p1 as SqlCursor).getString(0)!!
            7 -> {
                (p1 as (String) -> Unit).invoke("entity_cache")
                Unit
            }
            // Each call builds a fresh RootComponent, so callers do not share one instance.
            8 -> RootComponent(p1 as ComponentContext)
            // Cases 9, 11 and 12 pass "sync_conflicts", and cases 13 to 15 pass "sync_history".
            9 -> {
                (p1 as (String) -> Unit).invoke("sync_conflicts")
                Unit
            }
            // Cases 10 and 21 read column 0 as a Long, and a null value throws at !!.
            10 -> (p1 as SqlCursor).getLong(0)!!
            11 -> {
                (p1 as (String) -> Unit).invoke("sync_conflicts")
                Unit
            }
            12 -> {
                (p1 as (String) -> Unit).invoke("sync_conflicts")
                Unit
            }
            13 -> {
                (p1 as (String) -> Unit).invoke("sync_history")
                Unit
            }
            14 -> {
                (p1 as (String) -> Unit).invoke("sync_history")
                Unit
            }
            15 -> {
                (p1 as (String) -> Unit).invoke("sync_history")
                Unit
            }
            // Cases 16 to 20 and 22 to 24 all pass "sync_outbox".
            16 -> {
                (p1 as (String) -> Unit).invoke("sync_outbox")
                Unit
            }
            17 -> {
                (p1 as (String) -> Unit).invoke("sync_outbox")
                Unit
            }
            18 -> {
                (p1 as (String) -> Unit).invoke("sync_outbox")
                Unit
            }
            19 -> {
                (p1 as (String) -> Unit).invoke("sync_outbox")
                Unit
            }
            20 -> {
                (p1 as (String) -> Unit).invoke("sync_outbox")
                Unit
            }
            21 -> (p1 as SqlCursor).getLong(0)!!
            22 -> {
                (p1 as (String) -> Unit).invoke("sync_outbox")
                Unit
            }
            23 -> {
                (p1 as (String) -> Unit).invoke("sync_outbox")
                Unit
            }
            24 -> {
                (p1 as (String) -> Unit).invoke("sync_outbox")
                Unit
            }
            // Cases 1, 2, 25 and 26 return the id of a ReconciliationPair, StockTransfer,
            // StockAdjustment or Warehouse.
            25 -> (p1 as StockAdjustment).id
            26 -> (p1 as Warehouse).id
            27 -> {
                // Case 27 and the else branch call the same l2.w_2.f with different text, while
                // case 28 calls l2.w_2.d with the receiver alone.
                l2.w_2.f(p1 as SemanticsPropertyReceiver, "Email verification screen")
                Unit
            }
            28 -> {
                l2.w_2.d(p1 as SemanticsPropertyReceiver)
                Unit
            }
            else -> {
                l2.w_2.f(p1 as SemanticsPropertyReceiver, "Email verified screen")
                Unit
            }
        }
    }
}
