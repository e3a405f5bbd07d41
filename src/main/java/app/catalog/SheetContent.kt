/*
 * Renders the contents of a sheet for one ProviderServiceTemplate: a header, a select button, then
 * price, weight, processing and info sections and a full-width confirm button, all in one
 * scrolling column. sheetContent is the entry point. It opens a BoxWithConstraints so boxContent
 * can read the available height and cap the column just below it. The select button receives the
 * template together with enabled and onSelect, while the confirm button calls onConfirm with no
 * argument.
 */
package app.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ProviderServiceTemplate
import app.compose.theme.AppColors

internal class SheetContent(
  private val sheetState: ProviderServiceTemplate,
  private val enabled: Boolean,
  private val onSelect: (ProviderServiceTemplate) -> Unit,
  private val onConfirm: () -> Unit,
  private val kind: Int
) {
  /**
   * Reads only maxHeight from the passed scope; under an unbounded parent maxHeight is infinite,
   * and so is the cap.
   */
  @Composable
  fun boxContent(maxHeightBounds: BoxWithConstraintsScope) {
    // heightIn precedes verticalScroll, so the cap sets the visible viewport and taller content
    // scrolls; for example, 800.dp available gives a 750.dp viewport. Padding comes after
    // verticalScroll, so it scrolls along with the content.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        // Keep the sheet content 50.dp shorter than the available height.
        .heightIn(max = maxHeightBounds.maxHeight - 50.dp)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 24.dp, vertical = 16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start
    ) {
      SheetComposables.SheetHeader(service = sheetState)
      HorizontalDivider(color = AppColors.Divider.copy(alpha = 0.5f))
      SheetComposables.SheetSelectButton(
        service = sheetState,
        enabled = enabled,
        onSelect = onSelect
      )
      HorizontalDivider(color = AppColors.Divider.copy(alpha = 0.5f))
      SheetComposables.SheetPriceSection(service = sheetState)
      SheetComposables.SheetWeightSection(service = sheetState)
      SheetComposables.SheetProcessingSection(service = sheetState)
      SheetComposables.SheetInfoSection(service = sheetState)
      Spacer(modifier = Modifier.height(8.dp))
      // Clicking calls onConfirm directly; unlike onSelect, it is not handed the template.
      Button(
        onClick = onConfirm,
        modifier = Modifier
          .fillMaxWidth()
          .height(48.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
        content = SheetButtonContent.confirmLabel
      )
      Spacer(modifier = Modifier.height(16.dp))
    }
  }

  @Composable
  fun sheetContent(it: ColumnScope) {
    // Supplies the BoxWithConstraintsScope that boxContent needs for its height cap.
    BoxWithConstraints {
      boxContent(this)
    }
  }

}
