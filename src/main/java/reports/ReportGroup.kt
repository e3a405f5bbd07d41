package reports

/** A titled group of a report's entries (ActionLambda3 kind 10). */
data class ReportGroup(val title: String)
