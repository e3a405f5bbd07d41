/*
 * Lays out a scrollable detail form of five titled section cards, each filled by a section
 * composable fed from state holders given at construction. The class is built once with a nested
 * scroll connection, a scroll state, a divider flag and the MutableState<Any?> holders, and
 * calling invoke with the outer padding draws the column. The holders pass straight through to the
 * section composables, so any value those composables put in them lands in holders the creator
 * also holds.
 */
package app.catalog

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Scale
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import icons.IconVectors
import app.ui.screens2.AppUiUtils

/**
 * Fields are grouped by name prefix, and each group feeds exactly one card below, in declaration
 * order.
 */
internal class DetailContent(
  private val nestedScrollConnection: NestedScrollConnection,
  private val scrollState: ScrollState,
  private val showDivider: Boolean,
  private val tipeLayanan: MutableState<Any?>,
  private val tipeSelected: MutableState<Any?>,
  private val tipeOptions: MutableState<Any?>,
  private val tipeDesc: MutableState<Any?>,
  private val hargaMin: MutableState<Any?>,
  private val hargaMax: MutableState<Any?>,
  private val hargaStep: MutableState<Any?>,
  private val hargaUnit: MutableState<Any?>,
  private val batasBerat: MutableState<Any?>,
  private val batasMax: MutableState<Any?>,
  private val waktuProses: MutableState<Any?>,
  private val waktuMin: MutableState<Any?>,
  private val waktuMax: MutableState<Any?>,
  private val infoTitle: MutableState<Any?>,
  private val infoValue: MutableState<Any?>,
  private val infoNote: MutableState<Any?>,
  private val infoExtra: MutableState<Any?>
) {
  /**
   * As an operator, an instance is called like a function, as in detailContent(padding), from
   * inside a composition; the given padding is applied before the 16.dp side inset.
   */
  @Composable
  operator fun invoke(padding: PaddingValues) {
        // Modifier order matters: nestedScroll sits outside verticalScroll, so the connection
        // receives the column's scroll deltas as a nested-scroll parent, and both paddings come
        // before verticalScroll, so they stay fixed while the content moves inside them.
        Column(
          modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
            .padding(padding)
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState),
          verticalArrangement = Arrangement.spacedBy(8.dp),
          horizontalAlignment = Alignment.Start
        ) {
          // With the 8.dp spacing, this puts the first card 12.dp below the top padding.
          Spacer(modifier = Modifier.height(4.dp))
          // showDivider reaches only this card; the other four cards get no divider flag.
          FormHelpers.SectionCard(
            icon = AppUiUtils.descriptionIconVector(),
            title = "Detail Tipe Layanan"
          ) {
            FormSectionContent(
              showDivider = showDivider,
              title = tipeLayanan,
              selectedTitle = tipeSelected,
              options = tipeOptions,
              description = tipeDesc
            )
          }
          FormHelpers.SectionCard(
            icon = IconVectors.priceIcon(),
            title = "Harga"
          ) {
            ServiceFormContent(
              minPrice = hargaMin,
              maxPrice = hargaMax,
              stepIncrement = hargaStep,
              unit = hargaUnit
            )
          }
          FormHelpers.SectionCard(
            icon = Icons.Filled.Scale,
            title = "Batas Berat"
          ) {
            FormSectionLambda(
              weightLimit = batasBerat,
              maxOrder = batasMax
            )
          }
          FormHelpers.SectionCard(
            icon = AppUiUtils.getCopyIcon(),
            title = "Waktu Proses"
          ) {
            FormSectionLambda2(
              processingTime = waktuProses,
              minEstimation = waktuMin,
              maxEstimation = waktuMax
            )
          }
          FormHelpers.SectionCard(
            icon = AppUiUtils.getInfoIcon(),
            title = "Info Tambahan"
          ) {
            AdditionalInfoContent(
              title = infoTitle,
              value = infoValue,
              note = infoNote,
              extra = infoExtra
            )
          }
          // Together with the 8.dp spacing, this leaves 24.dp of scrollable space after the last
          // card.
          Spacer(modifier = Modifier.height(16.dp))
        }
      }
}
