package dashboard

/** The summary screen's state: the names of its sections, in order. */
data class DashboardState(val sections: List<String> = emptyList())
