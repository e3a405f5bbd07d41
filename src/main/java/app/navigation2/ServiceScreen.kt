package app.navigation2

/** Pages of a stock area: the list, one entry's detail, and the alerts. */
enum class ServiceScreen {
    List,
    Detail,
    Alerts,
}
