package app.ui.entries

/** The key of an entry list's row: the entry itself. */
class EntryKeySelector(val kind: Int) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = entry ?: "null"
}
