package app.navigation2

/** Pages of the promotions area: the list, one promo's detail, the create/edit form, the loyalty overview and the analytics. */
enum class ScheduleScreen {
    List,
    Detail,
    CreateEdit,
    LoyaltyOverview,
    Analytics,
}
