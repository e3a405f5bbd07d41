/*
 * Supplies twelve fixed row and list-item pieces, chosen by an integer variant and exposed as
 * companion instances. invoke casts its three arguments to a scope, a composer and an int mask,
 * then dispatches on variant. Every branch except variant 6 runs the same mask check before
 * emitting content. Variants 0–3 and 9–11 cast the receiver to RowScope, 4, 5, 7 and 8 to
 * LazyItemScope, and 6 to AnimatedVisibilityScope. Passing the wrong receiver fails with a
 * ClassCastException.
 */
package app.ui4

import app.components.StaffComponents
import app.compose.theme.AccentPalette as AppColors
import q0.fb_2
import q0.h5
import q0.h8_2
import q0.jc_2
import q0.kc_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * variant is read only inside invoke. Values above 10 or below 0 fall to the else branch, which
 * makes the same calls as variant 2.
 */
class PasswordActionButtons(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

	override operator fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
		when (variant) {
			0 -> {
				receiverArg as RowScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				// Skips when the composer reports nothing has changed
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					// Variants 0 and 10 use the same m0.j_2.d0() icon, sized 18f here and 20f in
					// variant 10.
					val icon = m0.j_2.d0()
					val modifier = g1.n_2.a
					// 0L sits in the position where variant 2 passes AppColors.primary, so here
					// only the label call receives the primary color.
					h5.b(icon, null, androidx.compose.foundation.layout.d_2.m(modifier, 18f), 0L, composer, 432, 8)
					// Every icon-and-label branch calls y.c_2.b with d_2.q and 8f between the icon
					// call and the label call. The LazyItemScope branches 4, 5 and 8 pass d_2.e
					// instead.
					y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, 8f), composer)
					fb_2.b("Reset Password", null, AppColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 390, 0, 131066)
				}
			}
			1 -> {
				receiverArg as RowScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				// The same mask rule applies: changed = 16 lets E() decide, while 17 or 0 always
				// renders.
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					val icon = m0.e_2.K()
					val modifier = g1.n_2.a
					h5.b(icon, null, androidx.compose.foundation.layout.d_2.m(modifier, 18f), 0L, composer, 432, 8)
					y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, 8f), composer)
					fb_2.b("Buat Password Otomatis", null, AppColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
						null, composer, 390, 0, 131066)
				}
			}
			2 -> {
				receiverArg as RowScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					val icon = m0.c_2.Z()
					val modifier = g1.n_2.a
					val iconModifier = androidx.compose.foundation.layout.d_2.m(modifier, 18f)
					val color = AppColors.primary
					h5.b(icon, null, iconModifier, color, composer, 3504, 0)
					y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, 8f), composer)
					fb_2.b("Salin Info Login", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390,
						0, 131066)
				}
			}
			3 -> {
				receiverArg as RowScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					val color = AppColors.primary
					val typographyLocal = kc_2.a
					// Reads the typography object through kc_2.a and takes its h field. Variant 10
					// also uses h, while variant 9 uses n.
					val style = ((composer as u0.q_2).l(typographyLocal) as jc_2).h
					// Variants 3 and 10 pass s2.k_2.j in the fifth position, which the other label
					// calls leave null.
					fb_2.b("Edit", null, color, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, style, composer, 196998, 0,
						65498)
				}
			}
			4 -> {
				receiverArg as LazyItemScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					// y.c_2.b runs before StaffComponents.sectionHeader. This is the same order
					// ListItemContent uses before staffDetails.
					y.c_2.b(androidx.compose.foundation.layout.d_2.e(g1.n_2.a, 8f), composer)
					StaffComponents.sectionHeader(composer, 0)
				}
			}
			5 -> {
				receiverArg as LazyItemScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					// Variant 5 makes only the y.c_2.b call, with 24f where variant 8 uses 8f.
					y.c_2.b(androidx.compose.foundation.layout.d_2.e(g1.n_2.a, 24f), composer)
				}
			}
			6 -> {
				receiverArg as AnimatedVisibilityScope
				val composer = composerArg as u0.n_2
				(changedArg as Number).toInt()
				val color = AppColors.primary
				// Derives a second color from AppColors.primary with the factor 0.15f. h8_2.c
				// receives both colors.
				val trackColor = n1.y_2.b(0.15f, color)
				// The modifier chain applies d_2.c with 1.0f first, then d_2.e with 2f.
				h8_2.c(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(g1.n_2.a,
					1.0f), 2f), color, trackColor, 0, 0.0f, composer, 438)
			}
			7 -> {
				receiverArg as LazyItemScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					val modifier = g1.n_2.a
					val boxModifier = androidx.compose.foundation.layout.c_2.j(
						androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 16f)
					// Uses the same policy inputs, g1.b_2.e and false, that ProfileInfoCard uses
					// for its icon box.
					val measurePolicy = y.n_2.e(g1.b_2.e, false)
					val composerImpl = composer as u0.q_2
					// keyHash is captured before d0() and compared with P() once the node's first
					// setters have run.
					val keyHash = composerImpl.P
					val locals = composerImpl.n()
					val materialized = g1.a_2.c(boxModifier, composer)
					val factory = e2.k_2.b
					// Emits the centered box node around the progress indicator
					composerImpl.d0()
					// When O is true the node is created from e2.k_2.b, otherwise m0() is called.
					// The setters below run in both cases.
					if (composerImpl.O) {
						composerImpl.m(factory)
					} else {
						composerImpl.m0()
					}
					u0.d_2.I(measurePolicy, e2.k_2.f, composer)
					u0.d_2.I(locals, e2.k_2.e, composer)
					val setKeyHash = e2.k_2.g
					// m0.a_2.y runs only when O is true or P() differs from the captured keyHash.
					// Otherwise the key-hash setter is skipped.
					if (composerImpl.O || composerImpl.P() != keyHash) {
						m0.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
					}
					// The modifier is set after the measure policy, locals and key hash, and
					// h8_2.a is called only after all four.
					u0.d_2.I(materialized, e2.k_2.d, composer)
					h8_2.a(androidx.compose.foundation.layout.d_2.m(modifier, 24f), AppColors.primary, 2f, 0L, 0,
						composer, 438, 24)
					// This r(true) pairs with the d0() above, so the h8_2.a call is emitted
					// between the two.
					composerImpl.r(true)
				}
			}
			8 -> {
				receiverArg as LazyItemScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					y.c_2.b(androidx.compose.foundation.layout.d_2.e(g1.n_2.a, 8f), composer)
				}
			}
			9 -> {
				receiverArg as RowScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					val typographyLocal = kc_2.a
					val style = ((composer as u0.q_2).l(typographyLocal) as jc_2).n
					fb_2.b("Lihat Profil", null, AppColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
						composer, 390, 0, 65530)
				}
			}
			10 -> {
				receiverArg as RowScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					val icon = m0.j_2.d0()
					val modifier = g1.n_2.a
					h5.b(icon, null, androidx.compose.foundation.layout.d_2.m(modifier, 20f), 0L, composer, 432, 8)
					y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, 8f), composer)
					val typographyLocal = kc_2.a
					val style = ((composer as u0.q_2).l(typographyLocal) as jc_2).h
					fb_2.b("Buat Password Baru", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, style, composer,
						196614, 0, 65502)
				}
			}
			else -> {
				receiverArg as RowScope
				val composer = composerArg as u0.n_2
				val changed = (changedArg as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
					composer.T()
				} else {
					val icon = m0.c_2.Z()
					val modifier = g1.n_2.a
					val iconModifier = androidx.compose.foundation.layout.d_2.m(modifier, 18f)
					val color = AppColors.primary
					h5.b(icon, null, iconModifier, color, composer, 3504, 0)
					y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, 8f), composer)
					fb_2.b("Salin Info Login", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390,
						0, 131066)
				}
			}
		}
		return Unit
	}

	/**
	 * Each field wraps one variant, 0 to 11, in declaration order. copyLoginInfo and
	 * copyLoginInfoSecondary hold variants 2 and 11, which make identical calls.
	 */
	companion object {
		@JvmField
		val resetPassword = PasswordActionButtons(0)

		@JvmField
		val generatePassword = PasswordActionButtons(1)

		@JvmField
		val copyLoginInfo = PasswordActionButtons(2)

		@JvmField
		val edit = PasswordActionButtons(3)

		@JvmField
		val sectionHeaderItem = PasswordActionButtons(4)

		@JvmField
		val largeSpacerItem = PasswordActionButtons(5)

		/**
		 * The only instance whose invoke casts the receiver to AnimatedVisibilityScope and skips
		 * the mask check.
		 */
		@JvmField
		val progressBar = PasswordActionButtons(6)

		@JvmField
		val loadingItem = PasswordActionButtons(7)

		@JvmField
		val smallSpacerItem = PasswordActionButtons(8)

		@JvmField
		val viewProfile = PasswordActionButtons(9)

		@JvmField
		val createNewPassword = PasswordActionButtons(10)

		@JvmField
		val copyLoginInfoSecondary = PasswordActionButtons(11)
	}
}
