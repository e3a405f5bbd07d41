package app.navigation2

/** The promo sheets that [PromoSheetHost] shows, one at a time. */
enum class PromoSheet {
    PICKER,
    DETAIL,
    EDITOR,
    CATALOG,
    ANALYTICS,
}
