package actions

/**
 * The fiscal period card's button callbacks (FinanceSummaryContent), merged into one class by
 * [kind]: 17 the full card's "Tutup Periode", 18 the compact card's "Lihat Laporan". The tree holds
 * no close-period or period-report action for them to start, so both return without effect.
 */
class ClickHandler(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> Unit
            else -> Unit
        }
    }
}
