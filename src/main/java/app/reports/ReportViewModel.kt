package app.reports

/** The report list's view model; the list takes it with its rows and sections and reads nothing from it. */
class ReportViewModel
