/*
 * Renders a column with an icon box, a title and a subtitle, all taken from the constructor
 * values. After the mask check it starts a column node and sets its measure policy, locals, key
 * hash and modifier. It then nests a box node, set up in the same steps, around the icon call. The
 * box's r(true) comes before the two fb_2.b calls, so both texts follow the box inside the column.
 * The last r(true) pairs with the column's d0().
 */
package app.ui4

import app.components.StaffComponents
import q0.fb_2
import q0.h5
import q0.jc_2
import q0.kc_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The Long colors are passed through unchanged. backgroundColor goes to
 * androidx.compose.foundation.a_2.b, titleColor and subtitleColor to the two fb_2.b calls, and
 * iconTint to h5.b.
 */
class ProfileInfoCard(
	@JvmField val backgroundColor: Long,
	@JvmField val title: String,
	@JvmField val titleColor: Long,
	@JvmField val subtitle: String,
	@JvmField val subtitleColor: Long,
	@JvmField val icon: ImageVector,
	@JvmField val iconTint: Long
) : Function3<Any?, Any?, Any?, Any?> {

	override operator fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
		receiverArg as ColumnScope
		val composer = composerArg as u0.n_2
		val changed = (changedArg as Number).toInt()
		// Skips when the composer reports nothing has changed
		if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
			composer.T()
		} else {
			val modifier = g1.n_2.a
			val cardModifier = androidx.compose.foundation.layout.c_2.j(
				androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 16f)
			// The column policy is built from y.j_2.g(8f) and g1.b_2.m before the column node is
			// started.
			val columnPolicy = y.s_2.a(y.j_2.g(8f), g1.b_2.m, composer, 6)
			val composerImpl = composer as u0.q_2
			// columnKeyHash is read before the column's d0() and compared with P() when deciding
			// whether to call m0.a_2.y.
			val columnKeyHash = composerImpl.P
			val columnLocals = composerImpl.n()
			val columnModifier = g1.a_2.c(cardModifier, composer)
			val factory = e2.k_2.b
			// Emits the column node holding the icon box and both texts
			composerImpl.d0()
			if (composerImpl.O) {
				composerImpl.m(factory)
			} else {
				composerImpl.m0()
			}
			val setMeasurePolicy = e2.k_2.f
			u0.d_2.I(columnPolicy, setMeasurePolicy, composer)
			val setLocals = e2.k_2.e
			u0.d_2.I(columnLocals, setLocals, composer)
			val setKeyHash = e2.k_2.g
			if (composerImpl.O || composerImpl.P() != columnKeyHash) {
				m0.a_2.y(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
			}
			val setModifier = e2.k_2.d
			u0.d_2.I(columnModifier, setModifier, composer)
			// The 40f modifier is clipped with f0.f_2.a(10f) first. a_2.b then applies
			// backgroundColor with rectangleShape inside that clip.
			val clippedModifier = StaffComponents.clip(androidx.compose.foundation.layout.d_2.m(modifier, 40f),
				f0.f_2.a(10f))
			val rectangleShape = n1.u0_2.a_3
			val iconBoxModifier = androidx.compose.foundation.a_2.b(clippedModifier, backgroundColor, rectangleShape)
			val boxPolicy = y.n_2.e(g1.b_2.e, false)
			// boxKeyHash is read again after the column is set up, so the nested box compares
			// against its own captured value rather than columnKeyHash.
			val boxKeyHash = composerImpl.P
			val boxLocals = composerImpl.n()
			val boxModifier = g1.a_2.c(iconBoxModifier, composer)
			// Emits the centered box node around the icon
			composerImpl.d0()
			if (composerImpl.O) {
				composerImpl.m(factory)
			} else {
				composerImpl.m0()
			}
			u0.d_2.I(boxPolicy, setMeasurePolicy, composer)
			u0.d_2.I(boxLocals, setLocals, composer)
			if (composerImpl.O || composerImpl.P() != boxKeyHash) {
				m0.a_2.y(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
			}
			u0.d_2.I(boxModifier, setModifier, composer)
			val iconModifier = androidx.compose.foundation.layout.d_2.m(modifier, 22f)
			// title is also passed as the second argument of h5.b, where PasswordActionButtons
			// passes null.
			h5.b(icon, title, iconModifier, iconTint, composer, 384, 0)
			// This pairs with the box's d0(), so the title and subtitle below follow the box
			// rather than falling inside it.
			composerImpl.r(true)
			val typographyLocal = kc_2.a
			// Both styles come from kc_2.a: the title takes the i field and the subtitle the l
			// field.
			val titleStyle = (composerImpl.l(typographyLocal) as jc_2).i
			// Only the title passes s2.k_2.j in the fifth position; the subtitle call leaves it
			// null.
			fb_2.b(title, null, titleColor, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
				65498)
			val subtitleStyle = (composerImpl.l(typographyLocal) as jc_2).l
			fb_2.b(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
				65530)
			// Pairs with the column's d0(), so each of the two nodes gets exactly one r(true).
			composerImpl.r(true)
		}
		return Unit
	}
}
