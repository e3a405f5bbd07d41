/*
 * Fills a card column with five labelled toggle rows for stock operations. Each row is bound to
 * its matching enabled flag and action from the constructor, and all rows are skipped together
 * when nothing changed.
 */
package app.warehouse.ui
import androidx.compose.foundation.layout.ColumnScope

class WarehouseSectionCard(
  @JvmField val receiveEnabled: Boolean,
  @JvmField val receiveAction: (Boolean) -> Unit,
  @JvmField val dispatchEnabled: Boolean,
  @JvmField val dispatchAction: (Boolean) -> Unit,
  @JvmField val transferInEnabled: Boolean,
  @JvmField val transferInAction: (Boolean) -> Unit,
  @JvmField val transferOutEnabled: Boolean,
  @JvmField val transferOutAction: (Boolean) -> Unit,
  @JvmField val adjustEnabled: Boolean,
  @JvmField val adjustAction: (Boolean) -> Unit,
) : (ColumnScope, u0.n_2, Int) -> Unit {

  /**
   * changed and 0x11 equals 16 only when bit 16 is set and bit 1 is clear. For example, changed =
   * 16 lets E decide, while changed = 17 always redraws the rows.
   */
  override fun invoke(cardScope: ColumnScope, composer: u0.n_2, changed: Int) {
    // Skip when nothing changed and the composer allows skipping.
    if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
      (composer as u0.q_2).T()
    } else {
      // Rows are emitted in this order with the same flag 6.
      warehouseToggleRow("Terima Barang", receiveEnabled, receiveAction, composer, 6)
      warehouseToggleRow("Keluarkan Barang", dispatchEnabled, dispatchAction, composer, 6)
      warehouseToggleRow("Transfer Masuk", transferInEnabled, transferInAction, composer, 6)
      warehouseToggleRow("Transfer Keluar", transferOutEnabled, transferOutAction, composer, 6)
      warehouseToggleRow("Penyesuaian Stok", adjustEnabled, adjustAction, composer, 6)
    }
  }
}
