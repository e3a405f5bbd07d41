/*
 * Gathers many small transformations behind one Function1, chosen by kind: flag changes on
 * GoodsReceiptState and InventoryState, a template id lookup, an onboarding reset and a drawn
 * receipt illustration. Each branch casts the Any? input to its own type, so a kind paired with
 * the wrong object throws ClassCastException. Results vary from state copies to an id or Unit.
 */
package app.receipt2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.common.model.OwnerOnboardingData
import app.common.model.ServiceSelectionData
import app.compose.theme.AppColors as AccentPalette
import app.inventory.InventoryState
import app.model.ProviderServiceTemplate

class ReceiptStateReducer(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (this.kind) {
            // Kinds 0, 1, 3, 4, 13 and 15 clear isSaving, while 2, 12 and 14 set it; no other
            // field changes.
            0 -> (obj as GoodsReceiptState).copy(isSaving = false)
            1 -> (obj as GoodsReceiptState).copy(isSaving = false)
            2 -> (obj as GoodsReceiptState).copy(isSaving = true)
            3 -> (obj as GoodsReceiptState).copy(isSaving = false)
            4 -> (obj as GoodsReceiptState).copy(isSaving = false)
            // Both loading flags rise together here, while kinds 6 and 7 clear them one at a time,
            // so detail and items can finish separately.
            5 -> (obj as GoodsReceiptState).copy(isDetailLoading = true, isItemsLoading = true)
            6 -> (obj as GoodsReceiptState).copy(isDetailLoading = false)
            7 -> (obj as GoodsReceiptState).copy(isItemsLoading = false)
            8 -> (obj as GoodsReceiptState).copy(error = null)
            9 -> (obj as GoodsReceiptState).copy(isLoading = true, error = null)
            10 -> (obj as GoodsReceiptState).copy(isLoading = false, error = "Gagal memuat penerimaan")
            // Same fixed message as kind 10, but this kind also stops revalidation.
            11 -> (obj as GoodsReceiptState).copy(isLoading = false, isRevalidating = false, error = "Gagal memuat penerimaan")
            12 -> (obj as GoodsReceiptState).copy(isSaving = true)
            13 -> (obj as GoodsReceiptState).copy(isSaving = false)
            14 -> (obj as GoodsReceiptState).copy(isSaving = true)
            15 -> (obj as GoodsReceiptState).copy(isSaving = false)
            16 -> (obj as ProviderServiceTemplate).id
            17 -> {
                val onboardingData = obj as OwnerOnboardingData
                // Replaces the service selection with an empty one (false flag, empty sets and
                // maps) and keeps the rest of the onboarding data.
                onboardingData.copy(
                    services = ServiceSelectionData(false, emptySet(), emptySet(), emptyMap(), emptyMap())
                )
            }
            18 -> {
                // Receipt illustration: background circle, paper sheet, header block, badge, arc, line and dots
                val canvasDrawScope = obj as DrawScope
                val width = canvasDrawScope.size.width
                val height = canvasDrawScope.size.height
                val centerX = width * 0.5f
                // On a 200 by 400 canvas this circle has radius 90 centred at (100, 180), and the
                // paper sheet sits at (50, 80) with size 100 by 220.
                canvasDrawScope.drawCircle(AccentPalette.color03, width * 0.45f, Offset(centerX, 0.45f * height))
                val paperLeft = width * 0.25f
                val paperTop = height * 0.2f
                val paperHeight = 0.55f * height
                val white = Color.White
                canvasDrawScope.drawRoundRect(white.copy(alpha = 0.95f), Offset(paperLeft, paperTop), Size(centerX, paperHeight), CornerRadius(16.0f, 16.0f))
                val accent = AccentPalette.color01
                val inset = width * 0.08f
                // With width 200 and height 400, inset is 16, so the header sits at (66, 120) with
                // size 50 by 66, inside the sheet.
                canvasDrawScope.drawRoundRect(accent, Offset(paperLeft + inset, 0.1f * height + paperTop), Size(centerX * 0.5f, 0.3f * paperHeight), CornerRadius(8.0f, 8.0f))
                val badgeSize = 0.15f * width
                val halfBadge = badgeSize / 2
                val badgeLeft = centerX - halfBadge
                val badgeTop = height * 0.5f
                canvasDrawScope.drawRoundRect(accent, Offset(badgeLeft, badgeTop), Size(badgeSize, badgeSize * 0.8f), CornerRadius(8.0f, 8.0f))
                // On that canvas the badge is 30 by 24 at (85, 200), and this circle, radius 7.5
                // at (100, 210.5), is centred horizontally on it.
                canvasDrawScope.drawCircle(white, badgeSize * 0.25f, Offset(badgeLeft + halfBadge, badgeSize * 0.35f + badgeTop))
                val arcLeft = width * 0.35f
                val arcTop = height * 0.35f
                // Start 180 and sweep 180 degrees trace the upper half of the oval as a 3 pixel
                // stroke, here 16 by 24 at (70, 140).
                canvasDrawScope.drawArc(accent, 180.0f, 180.0f, false, Offset(arcLeft, arcTop), Size(inset, 0.06f * height), style = Stroke(width = 3.0f))
                val lineX = 0.04f * width + arcLeft
                val lineBottom = 0.12f * height + arcTop
                canvasDrawScope.drawLine(accent, Offset(lineX, 0.03f * height + arcTop), Offset(lineX, lineBottom), strokeWidth = 3.0f)
                canvasDrawScope.drawRoundRect(accent.copy(alpha = 0.7f), Offset(arcLeft, lineBottom), Size(inset, height * 0.08f), CornerRadius(4.0f, 4.0f))
                val dots = listOf(
                    Offset(width * 0.2f, height * 0.25f),
                    Offset(0.75f * width, paperTop),
                    Offset(width * 0.8f, badgeTop),
                    Offset(badgeSize, height * 0.6f)
                )
                for (offset in dots) {
                    // Each dot has radius 4; the last uses badgeSize as its x, giving (30, 240) on
                    // the 200 by 400 canvas.
                    canvasDrawScope.drawCircle(AccentPalette.color01.copy(alpha = 0.6f), 8.0f / 2, offset)
                }
                Unit
            }
            19 -> (obj as InventoryState).copy(showAddSheet = true)
            20 -> (obj as InventoryState).copy(showEditSheet = true)
            21 -> (obj as InventoryState).copy(showAdjustmentSheet = true)
            22 -> (obj as InventoryState).copy(selectedItem = null)
            // Closes all three sheets at once but keeps the selected item; kind 22 clears that
            // separately.
            23 -> (obj as InventoryState).copy(showAddSheet = false, showEditSheet = false, showAdjustmentSheet = false)
            24 -> {
                val inventoryState = obj as InventoryState
                inventoryState.copy(currentPage = inventoryState.currentPage + 1)
            }
            25 -> (obj as InventoryState).copy(isSaving = true)
            26 -> (obj as InventoryState).copy(isSaving = false, showAdjustmentSheet = false)
            27 -> (obj as InventoryState).copy(isSaving = false)
            // Any kind not listed, including negatives and values above 28, falls to the last
            // branch, which ends saving and closes the add sheet.
            28 -> (obj as InventoryState).copy(isSaving = true)
            else -> (obj as InventoryState).copy(isSaving = false, showAddSheet = false)
        }
    }
}
