/*
 * Renders one staff list row for a lazy list, picked by variant. Variant 0 passes the staff to
 * StaffComponents.staffHeader. Every other variant first calls y.c_2.b with a d_2.e modifier of
 * 8f, then StaffComponents.staffDetails.
 */
package app.ui4

import app.components.StaffComponents
import app.model.ProviderStaff
import androidx.compose.foundation.lazy.LazyItemScope

class ListItemContent(
	@JvmField val staff: ProviderStaff,
	@JvmField val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

	override operator fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
		// Any variant other than 0, including negative ones, takes the details branch.
		when (variant) {
			0 -> {
				receiverArg as LazyItemScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				// Skips when the composer reports nothing has changed
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					StaffComponents.staffHeader(staff, composer, 0)
				}
			}
			else -> {
				receiverArg as LazyItemScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				// The test needs bit 0x10 set and bit 0x01 clear. For changed = 16, 16 and 17 is
				// 16, so E() is consulted. For 17 or 0 the result is not 16, so the row always
				// renders.
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					y.c_2.b(androidx.compose.foundation.layout.d_2.e(g1.n_2.a, 8f), composer)
					StaffComponents.staffDetails(staff, composer, 0)
				}
			}
		}
		return Unit
	}
}
