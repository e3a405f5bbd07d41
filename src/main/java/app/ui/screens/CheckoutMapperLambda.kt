/*
 * One Function1 serves many unrelated callers, and caseIndex, fixed at construction, picks which
 * body runs. The bodies fall into a few groups. Some pass fixed colors, points and a float array
 * to p1.e_2.s0. Some negate or return an Int. Some pull an id or name from a model. Some return a
 * ProductState copy through copyWith with fixed values. Some turn region models into DropdownItem
 * rows. Two only check that the argument is a String.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import app.common.model.DropdownItem
import app.compose.theme.AppColors as AccentPalette
import app.model.City
import app.model.District
import app.model.ProviderOutlet as OrderSource
import app.model.ProductCategory as ProductFilterMenu
import app.model.ProviderServiceTemplate
import app.model.Province
import app.model.Subdistrict
import app.order.ProcessingItem
import app.loader.ProductState
import p1.X
import p1.h
import p1.s0
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.material3.SheetValue

/** Lambda class for checkout mapper. */
class CheckoutMapperLambda(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Cases 0 to 28 each have their own body. Any other index, including a negative one, falls to
     * invokeSealed and casts arg to OrderSource.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> invokePhoneChange(arg)
        1 -> invokeDashedPath(arg)
        2 -> invokeNegateId(arg)
        3 -> invokeNegateLevel(arg)
        4 -> invokeIdentity(arg)
        5 -> invokeOutletId(arg)
        6 -> invokeEnabled(arg)
        7 -> invokeItemId(arg)
        8 -> invokeSolidPath(arg)
        9 -> invokeCategoryName(arg)
        10 -> invokeRequiredField(arg)
        11 -> invokeBorderPath(arg)
        12 -> invokeIncrementVersion(arg)
        13 -> invokeClearError(arg)
        14 -> invokeClearSuccess(arg)
        15 -> invokeSetSelectedProduct(arg)
        16 -> invokeSetHasMorePages(arg)
        17 -> invokeResetPage(arg)
        18 -> invokeIncrementPage(arg)
        19 -> invokeSetLoading(arg)
        20 -> invokeSetError(arg)
        21 -> invokeSetLoadingMore(arg)
        22 -> invokeSetRefreshing(arg)
        23 -> invokeClearError2(arg)
        24 -> invokeMapDistrict(arg)
        25 -> invokeMapSubdistrict(arg)
        26 -> invokeMapProvince(arg)
        27 -> invokeMapCity(arg)
        28 -> invokeResetCursor(arg)
        else -> invokeSealed(arg)
    }

    /**
     * Returns Unit without using the text, and throws if arg is null or not a String.
     */
    private fun invokePhoneChange(arg: Any?): Unit {
        arg as String
    }

    /**
     * Cases 1, 8 and 11 differ only in the color and the float array they pass. Here it is
     * dividerColor with {8, 8}. The second point's x comes from m1.f_2.d(drawScope.h()) and its y
     * is 0, the same as the first point's.
     */
    private fun invokeDashedPath(arg: Any?): Unit {
        val drawScope = arg as p1.e_2
        p1.e_2.s0(
            drawScope,
            AccentPalette.dividerColor,
            m0.g_2.r(0.0f, 0.0f),
            m0.g_2.r(m1.f_2.d(drawScope.h()), 0.0f),
            drawScope.X(1),
            0,
            n1.r0_2.a(floatArrayOf(8.0f, 8.0f)),
            464,
        )
    }

    /**
     * Case 3 has the same body. For Int.MIN_VALUE the negation overflows and returns Int.MIN_VALUE
     * itself, while 5 gives -5.
     */
    private fun invokeNegateId(arg: Any?): Int = -(arg as Int)

    private fun invokeNegateLevel(arg: Any?): Int = -(arg as Int)

    private fun invokeIdentity(arg: Any?): Int = arg as Int

    /**
     * Cases 5, 7 and 9 each cast arg to one model type and return a single property. A wrong type
     * throws ClassCastException.
     */
    private fun invokeOutletId(arg: Any?): Any? = (arg as ProviderServiceTemplate).id

    /**
     * Returns false for every SheetValue. Any other argument type throws before the return.
     */
    private fun invokeEnabled(arg: Any?): Boolean {
        arg as SheetValue
        return false
    }

    private fun invokeItemId(arg: Any?): Any? = (arg as ProcessingItem).id

    /**
     * This case uses dividerAltColor with the same {8, 8} array as case 1.
     */
    private fun invokeSolidPath(arg: Any?): Unit {
        val drawScope = arg as p1.e_2
        p1.e_2.s0(
            drawScope,
            AccentPalette.dividerAltColor,
            m0.g_2.r(0.0f, 0.0f),
            m0.g_2.r(m1.f_2.d(drawScope.h()), 0.0f),
            drawScope.X(1),
            0,
            n1.r0_2.a(floatArrayOf(8.0f, 8.0f)),
            464,
        )
    }

    private fun invokeCategoryName(arg: Any?): Any? = (arg as ProductFilterMenu).name

    /** Semantics block. */
    private fun invokeRequiredField(arg: Any?): Unit {
        val semanticsScope = arg as SemanticsPropertyReceiver
        l2.w_2.d(semanticsScope)
        return Unit
    }

    /**
     * This case passes a color built by n1.y_2.b with 0.3f and the array {8, 4}, so its pattern
     * values differ from cases 1 and 8.
     */
    private fun invokeBorderPath(arg: Any?): Unit {
        val drawScope = arg as p1.e_2
        p1.e_2.s0(
            drawScope,
            n1.y_2.b(0.3f, n1.y_2.b),
            m0.g_2.r(0.0f, 0.0f),
            m0.g_2.r(m1.f_2.d(drawScope.h()), 0.0f),
            drawScope.X(1),
            0,
            n1.r0_2.a(floatArrayOf(8.0f, 4.0f)),
            464,
        )
    }

    /**
     * Every ProductState case passes the cast state first to copyWith, then fixed values and a
     * final int. Cases that share all arguments therefore return equal copies.
     */
    private fun invokeIncrementVersion(arg: Any?): Any {
        val state = arg as ProductState
        // The next page is one more than the incoming state's, so repeated calls keep counting
        // up from whatever the state carried.
        return ProductState.copyWith(state, false, false, null, null, null, null, state.currentPage + 1, false, 0, null, false, false, null, 32639)
    }

    private fun invokeClearError(arg: Any?): Any =
        ProductState.copyWith(arg as ProductState, false, false, null, null, null, null, 0, false, 0, null, false, true, null, 24575)

    /**
     * Cases 14, 15 and 23 pass identical arguments. Cases 13 and 22 differ from them only in the
     * true given as the twelfth value after the state.
     */
    private fun invokeClearSuccess(arg: Any?): Any =
        ProductState.copyWith(arg as ProductState, false, false, null, null, null, null, 0, false, 0, null, false, false, null, 24575)

    private fun invokeSetSelectedProduct(arg: Any?): Any =
        ProductState.copyWith(arg as ProductState, false, false, null, null, null, null, 0, false, 0, null, false, false, null, 24575)

    /**
     * Same as case 17 except for the true given as the eleventh value after the state.
     */
    private fun invokeSetHasMorePages(arg: Any?): Any =
        ProductState.copyWith(arg as ProductState, false, false, null, null, null, null, 0, false, 0, null, true, false, null, 28671)

    private fun invokeResetPage(arg: Any?): Any =
        ProductState.copyWith(arg as ProductState, false, false, null, null, null, null, 0, false, 0, null, false, false, null, 28671)

    private fun invokeIncrementPage(arg: Any?): Any =
        ProductState.copyWith(arg as ProductState, false, false, null, null, null, null, 0, false, 0, null, false, false, null, 32763)

    /**
     * Only the first value after the state is true here; the other ProductState cases pass false
     * there.
     */
    private fun invokeSetLoading(arg: Any?): Any =
        ProductState.copyWith(arg as ProductState, true, false, null, null, null, null, 0, false, 0, null, false, false, null, 32762)

    private fun invokeSetError(arg: Any?): Any =
        ProductState.copyWith(arg as ProductState, false, false, "Gagal memuat produk", null, null, null, 0, false, 0, null, false, false, null, 32762)

    /**
     * Passes the same fixed message as case 20. Only the final int differs, 32760 here against
     * 32762 there.
     */
    private fun invokeSetLoadingMore(arg: Any?): Any {
        val state = arg as ProductState
        return ProductState.copyWith(state, false, false, "Gagal memuat produk", null, null, null, 0, false, 0, null, false, false, null, 32760)
    }

    private fun invokeSetRefreshing(arg: Any?): Any =
        ProductState.copyWith(arg as ProductState, false, false, null, null, null, null, 0, false, 0, null, false, true, null, 24575)

    private fun invokeClearError2(arg: Any?): Any =
        ProductState.copyWith(arg as ProductState, false, false, null, null, null, null, 0, false, 0, null, false, false, null, 24575)

    /**
     * This case maps a Province, not a District, to a DropdownItem of its id and name.
     */
    private fun invokeMapDistrict(arg: Any?): DropdownItem {
        val province = arg as Province
        return DropdownItem(province.id, province.name)
    }

    private fun invokeMapSubdistrict(arg: Any?): DropdownItem {
        val subdistrict = arg as Subdistrict
        return DropdownItem(subdistrict.id, subdistrict.name)
    }

    /**
     * This case maps a District; case 24 handles Province.
     */
    private fun invokeMapProvince(arg: Any?): DropdownItem {
        val district = arg as District
        return DropdownItem(district.id, district.name)
    }

    private fun invokeMapCity(arg: Any?): DropdownItem {
        val city = arg as City
        return DropdownItem(city.id, city.name)
    }

    /**
     * Like case 0, this case only checks that arg is a non-null String.
     */
    private fun invokeResetCursor(arg: Any?): Unit {
        arg as String
    }

    /**
     * Reached for caseIndex 29 and for any out-of-range index.
     */
    private fun invokeSealed(arg: Any?): Any? = (arg as OrderSource).id
}
