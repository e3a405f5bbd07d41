package app.ui.screens

/** The span the overview's figures cover. */
enum class OverviewPeriod(val label: String) {
    Today("Hari Ini"),
    Week("Minggu Ini"),
    Month("Bulan Ini"),
}
