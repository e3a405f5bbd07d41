package app.model

/** A report's summary as the report-summary list (CategoryListContent, mode 1) shows it: title, period and its totals. */
data class ReportSummary(val title: String, val period: String, val totals: List<app.report.SummaryItem>)
