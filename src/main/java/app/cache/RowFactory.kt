/*
 * Turns ten untyped column values into one typed sync row by casting each position to the type its
 * row class expects.
 */
package app.cache

// Kind 0 builds a sync conflict row; any other kind builds a sync history row.
class RowFactory(val kind: Int) :
    Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any> {
  /**
   * Argument order is positional: for a history row the casts follow the SELECT column order used
   * by the sync history queries, id, started_at, completed_at, trigger_type, the four totals,
   * details, status.
   */
  override fun invoke(
    column0: Any?,
    column1: Any?,
    column2: Any?,
    column3: Any?,
    column4: Any?,
    column5: Any?,
    column6: Any?,
    column7: Any?,
    column8: Any?,
    column9: Any?,
  ): Any = when (kind) {
    // A value of the wrong type, or null in a non-nullable position, makes its cast throw instead
    // of building a row.
    0 -> SyncConflict(
      column0 as String,
      column1 as String,
      column2 as String,
      column3 as String,
      column4 as String,
      column5 as Long,
      column6 as Long,
      column7 as Long,
      column8 as Long?,
      column9 as String?,
    )
    // This branch and the else branch are identical, so kind 1 and kind 2 both yield the same
    // SyncHistory.
    1 -> SyncHistory(
      column0 as String,
      column1 as Long,
      column2 as Long?,
      column3 as String,
      column4 as Long,
      column5 as Long,
      column6 as Long,
      column7 as Long,
      column8 as String?,
      column9 as String,
    )
    else -> SyncHistory(
      column0 as String,
      column1 as Long,
      column2 as Long?,
      column3 as String,
      column4 as Long,
      column5 as Long,
      column6 as Long,
      column7 as Long,
      column8 as String?,
      column9 as String,
    )
  }
}
