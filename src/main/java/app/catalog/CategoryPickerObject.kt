package app.catalog

/** The category picker's statics as Java callers read them: the pricing types offered (FieldUpdater.kt's [app.catalog.PRICING_TYPES]). */
object CategoryPicker {
    @JvmField
    val PRICING_TYPES = app.catalog.PRICING_TYPES
}
