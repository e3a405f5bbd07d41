package app.ui.items

/** The invoice list's content type of an entry: none, as a list's items default to. */
object ItemTypeSelector {
    @JvmField
    val LIST_ITEM: (Any?) -> Any? = { null }
}

/** Under an account section: the section's subtotal, the first commit's summary section (its kind 2). */
typealias GroupFooterContent = app.report.SummarySectionContent
