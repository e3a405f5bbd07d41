/*
 * Lays out the warehouse form inside the padding it receives. invoke builds the container modifier
 * from scrollConnection, paddingValues and scrollState. Then, for each b1_2 field, it reads the
 * current value and a cached change callback. It passes these value–callback pairs to
 * WarehouseBasicsSection, InventoryDetailsSection, TransactionSection, PriceSection,
 * SettingsSection and NoteSection, in that order. Most fields get a StateSetter. Amount, price and
 * the five toggles get a StateUpdater instead. Within each class, an integer tells the callbacks
 * apart.
 */
package app.warehouse.ui

import app.laundry.LocationType
import app.outlet.SelectionState
import app.transfer.ui.StateSetter
import androidx.compose.foundation.ScrollState
import u0.b1_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.focus.FocusManager

/**
 * Each b1_2 field is read through .value and gets its own callback in invoke. scrollConnection,
 * scrollState and selectionState are passed through as they are.
 */
class WarehouseFormContent(
  @JvmField val scrollConnection: FocusManager,
  @JvmField val scrollState: ScrollState,
  @JvmField val warehouseType: b1_2,
  @JvmField val code: b1_2,
  @JvmField val name: b1_2,
  @JvmField val description: b1_2,
  @JvmField val qty: b1_2,
  @JvmField val unit: b1_2,
  @JvmField val supplier: b1_2,
  @JvmField val location: b1_2,
  @JvmField val capacity: b1_2,
  @JvmField val selectionState: SelectionState,
  @JvmField val date: b1_2,
  @JvmField val time: b1_2,
  @JvmField val reference: b1_2,
  @JvmField val amount: b1_2,
  @JvmField val price: b1_2,
  @JvmField val activeToggle: b1_2,
  @JvmField val taxToggle: b1_2,
  @JvmField val stockToggle: b1_2,
  @JvmField val trackToggle: b1_2,
  @JvmField val archiveToggle: b1_2,
  @JvmField val note: b1_2,
) : (PaddingValues, u0.n_2, Int) -> Unit {

  /**
   * The unchecked casts turn the untyped callback slots back into (Any?) -> Unit.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(paddingValues: PaddingValues, composer: u0.n_2, changed: Int) {
    // The padding bit is only worked out when the caller left bits 6 clear: 4 if g reports
    // paddingValues, otherwise 2.
    val dirty = if ((changed and 6) == 0) {
      changed or (if ((composer as u0.q_2).g(paddingValues)) 4 else 2)
    } else {
      changed
    }
    // Skip when the padding is unchanged and the composer allows skipping.
    if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
      (composer as u0.q_2).T()
    } else {
      // paddingValues enters the modifier chain here, after scrollConnection, so the sections sit
      // inside the padding this lambda is given.
      val paddedModifier = androidx.compose.foundation.layout.c_2.i(
        w1.c_2.F(androidx.compose.foundation.layout.d_2.c, scrollConnection), paddingValues,
      )
      // The same 16f is passed to the final call at the end of the body, so a change here affects
      // both places.
      val horizontalPadding = 16f
      val contentModifier = m0.g_2.S(
        androidx.compose.foundation.layout.c_2.l(paddedModifier, horizontalPadding, 0.0f, 2), scrollState,
      )
      // The 8f and the flag 6 feed columnPolicy, which is later stored with u0.d_2.I under
      // e2.k_2.f.
      val columnPolicy = y.s_2.a(y.j_2.g(8f), g1.b_2.m, composer, 6)
      val composerImpl = composer as u0.q_2
      val compoundKey = composerImpl.P
      val localMap = composerImpl.n()
      val materialized = g1.a_2.c(contentModifier, composer)
      val constructor = e2.k_2.b
      // Order matters from here to the modifier write. compoundKey and localMap were captured
      // before this point. Depending on O, constructor is passed to m or m0 is called. Then the
      // policy, local map, key and modifier are written with their matching e2.k_2 entries.
      composerImpl.d0()
      if (composerImpl.O) {
        composerImpl.m(constructor)
      } else {
        composerImpl.m0()
      }
      u0.d_2.I(columnPolicy, e2.k_2.f, composer)
      u0.d_2.I(localMap, e2.k_2.e, composer)
      val setCompoundHash = e2.k_2.g
      // The key setter runs only when O is set or when P() no longer returns the key read earlier.
      if (composerImpl.O || composerImpl.P() != compoundKey) {
        m0.a_2.y(compoundKey, composerImpl, compoundKey, setCompoundHash)
      }
      u0.d_2.I(materialized, e2.k_2.d, composer)
      val modifierCompanion = g1.n_2.a
      y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 4f), composer)

      // Each callback is remembered and only recreated when its state object changes.
      val typeState = warehouseType
      // Values are read while composing, so each section receives the value as of this pass.
      val typeValue = typeState.value
      // Each Z key is unique and is matched by the r(false) that closes its block. Keep the pair
      // together when moving or removing a field.
      composerImpl.Z(-1783467644)
      val typeChanged = composerImpl.g(typeState)
      var typeCallback = composerImpl.P()
      // empty is compared by identity with what P() returns. A match, or a change reported by g
      // for the state, builds a new callback and hands it to j0.
      val empty = u0.m_2.a
      if (typeChanged || typeCallback === empty) {
        // The integer chooses the behaviour inside StateSetter. Each field passes a different one,
        // running 17 and 19 to 29 in field order. note uses 18 at the end.
        typeCallback = StateSetter(typeState, 17)
        composerImpl.j0(typeCallback)
      }
      val onTypeChange = typeCallback as (Any?) -> Unit
      composerImpl.r(false)

      val codeState = code
      val codeValue = codeState.value
      composerImpl.Z(-1783466724)
      val codeChanged = composerImpl.g(codeState)
      var codeCallback = composerImpl.P()
      if (codeChanged || codeCallback === empty) {
        codeCallback = StateSetter(codeState, 19)
        composerImpl.j0(codeCallback)
      }
      val onCodeChange = codeCallback as (Any?) -> Unit
      composerImpl.r(false)

      val nameState = name
      val nameValue = nameState.value
      composerImpl.Z(-1783466052)
      val nameChanged = composerImpl.g(nameState)
      var nameCallback = composerImpl.P()
      if (nameChanged || nameCallback === empty) {
        nameCallback = StateSetter(nameState, 20)
        composerImpl.j0(nameCallback)
      }
      val onNameChange = nameCallback as (Any?) -> Unit
      composerImpl.r(false)

      val descriptionState = description
      val descriptionValue = descriptionState.value
      composerImpl.Z(-1783465149)
      val descriptionChanged = composerImpl.g(descriptionState)
      var descriptionCallback = composerImpl.P()
      if (descriptionChanged || descriptionCallback === empty) {
        descriptionCallback = StateSetter(descriptionState, 21)
        composerImpl.j0(descriptionCallback)
      }
      val onDescriptionChange = descriptionCallback as (Any?) -> Unit
      composerImpl.r(false)
      // Every callback here is (Any?) -> Unit, so nothing catches swapped arguments. Keep each
      // value next to its own callback, in the order the section declares.
      WarehouseBasicsSection(
        typeValue, onTypeChange, codeValue, onCodeChange, nameValue, onNameChange,
        descriptionValue, onDescriptionChange, composer, 0,
      )

      val qtyState = qty
      val qtyValue = qtyState.value
      composerImpl.Z(-1783462844)
      val qtyChanged = composerImpl.g(qtyState)
      var qtyCallback = composerImpl.P()
      if (qtyChanged || qtyCallback === empty) {
        qtyCallback = StateSetter(qtyState, 22)
        composerImpl.j0(qtyCallback)
      }
      val onQtyChange = qtyCallback as (Any?) -> Unit
      composerImpl.r(false)

      val unitState = unit
      val unitValue = unitState.value
      composerImpl.Z(-1783461627)
      val unitChanged = composerImpl.g(unitState)
      var unitCallback = composerImpl.P()
      if (unitChanged || unitCallback === empty) {
        unitCallback = StateSetter(unitState, 23)
        composerImpl.j0(unitCallback)
      }
      val onUnitChange = unitCallback as (Any?) -> Unit
      composerImpl.r(false)

      val supplierState = supplier
      val supplierValue = supplierState.value
      composerImpl.Z(-1783460346)
      val supplierChanged = composerImpl.g(supplierState)
      var supplierCallback = composerImpl.P()
      if (supplierChanged || supplierCallback === empty) {
        supplierCallback = StateSetter(supplierState, 24)
        composerImpl.j0(supplierCallback)
      }
      val onSupplierChange = supplierCallback as (Any?) -> Unit
      composerImpl.r(false)

      val locationState = location
      val locationValue = locationState.value
      composerImpl.Z(-1783459166)
      val locationChanged = composerImpl.g(locationState)
      var locationCallback = composerImpl.P()
      if (locationChanged || locationCallback === empty) {
        locationCallback = StateSetter(locationState, 25)
        composerImpl.j0(locationCallback)
      }
      val onLocationChange = locationCallback as (Any?) -> Unit
      composerImpl.r(false)

      val capacityState = capacity
      val capacityValue = capacityState.value
      composerImpl.Z(-1783458044)
      val capacityChanged = composerImpl.g(capacityState)
      var capacityCallback = composerImpl.P()
      if (capacityChanged || capacityCallback === empty) {
        capacityCallback = StateSetter(capacityState, 26)
        composerImpl.j0(capacityCallback)
      }
      val onCapacityChange = capacityCallback as (Any?) -> Unit
      composerImpl.r(false)
      // selectionState is passed straight through, with no callback built for it here.
      InventoryDetailsSection(
        qtyValue, onQtyChange, unitValue, onUnitChange, supplierValue, onSupplierChange,
        locationValue, onLocationChange, capacityValue, onCapacityChange, selectionState, composer, 0,
      )

      val dateState = date
      val dateValue = dateState.value
      composerImpl.Z(-1783455581)
      val dateChanged = composerImpl.g(dateState)
      var dateCallback = composerImpl.P()
      if (dateChanged || dateCallback === empty) {
        dateCallback = StateSetter(dateState, 27)
        composerImpl.j0(dateCallback)
      }
      val onDateChange = dateCallback as (Any?) -> Unit
      composerImpl.r(false)

      val timeState = time
      val timeValue = timeState.value
      composerImpl.Z(-1783454428)
      val timeChanged = composerImpl.g(timeState)
      var timeCallback = composerImpl.P()
      if (timeChanged || timeCallback === empty) {
        timeCallback = StateSetter(timeState, 28)
        composerImpl.j0(timeCallback)
      }
      val onTimeChange = timeCallback as (Any?) -> Unit
      composerImpl.r(false)

      val referenceState = reference
      val referenceValue = referenceState.value
      composerImpl.Z(-1783453244)
      val referenceChanged = composerImpl.g(referenceState)
      var referenceCallback = composerImpl.P()
      if (referenceChanged || referenceCallback === empty) {
        referenceCallback = StateSetter(referenceState, 29)
        composerImpl.j0(referenceCallback)
      }
      val onReferenceChange = referenceCallback as (Any?) -> Unit
      composerImpl.r(false)
      // Date, time and reference complete the StateSetter ids up to 29.
      TransactionSection(
        dateValue, onDateChange, timeValue, onTimeChange, referenceValue, onReferenceChange, composer, 0,
      )

      val amountState = amount
      val amountValue = amountState.value
      composerImpl.Z(-1783450843)
      val amountChanged = composerImpl.g(amountState)
      var amountCallback = composerImpl.P()
      if (amountChanged || amountCallback === empty) {
        // From amount on, callbacks come from StateUpdater. Its integers run 0 to 6 across amount,
        // price and the five toggles.
        amountCallback = StateUpdater(amountState, 0)
        composerImpl.j0(amountCallback)
      }
      val onAmountChange = amountCallback as (Any?) -> Unit
      composerImpl.r(false)

      val priceState = price
      val priceValue = priceState.value
      composerImpl.Z(-1783449628)
      val priceChanged = composerImpl.g(priceState)
      var priceCallback = composerImpl.P()
      if (priceChanged || priceCallback === empty) {
        priceCallback = StateUpdater(priceState, 1)
        composerImpl.j0(priceCallback)
      }
      val onPriceChange = priceCallback as (Any?) -> Unit
      composerImpl.r(false)
      // PriceSection gets only the amount and price pairs.
      PriceSection(amountValue, onAmountChange, priceValue, onPriceChange, composer, 0)

      val activeState = activeToggle
      val activeValue = activeState.value
      composerImpl.Z(-1783447196)
      val activeChanged = composerImpl.g(activeState)
      var activeCallback = composerImpl.P()
      if (activeChanged || activeCallback === empty) {
        activeCallback = StateUpdater(activeState, 2)
        composerImpl.j0(activeCallback)
      }
      val onActiveToggleChange = activeCallback as (Any?) -> Unit
      composerImpl.r(false)

      val taxState = taxToggle
      val taxValue = taxState.value
      composerImpl.Z(-1783446078)
      val taxChanged = composerImpl.g(taxState)
      var taxCallback = composerImpl.P()
      if (taxChanged || taxCallback === empty) {
        taxCallback = StateUpdater(taxState, 3)
        composerImpl.j0(taxCallback)
      }
      val onTaxToggleChange = taxCallback as (Any?) -> Unit
      composerImpl.r(false)

      val stockState = stockToggle
      val stockValue = stockState.value
      composerImpl.Z(-1783444857)
      val stockChanged = composerImpl.g(stockState)
      var stockCallback = composerImpl.P()
      if (stockChanged || stockCallback === empty) {
        stockCallback = StateUpdater(stockState, 4)
        composerImpl.j0(stockCallback)
      }
      val onStockToggleChange = stockCallback as (Any?) -> Unit
      composerImpl.r(false)

      val trackState = trackToggle
      val trackValue = trackState.value
      composerImpl.Z(-1783443448)
      val trackChanged = composerImpl.g(trackState)
      var trackCallback = composerImpl.P()
      if (trackChanged || trackCallback === empty) {
        trackCallback = StateUpdater(trackState, 5)
        composerImpl.j0(trackCallback)
      }
      val onTrackToggleChange = trackCallback as (Any?) -> Unit
      composerImpl.r(false)

      val archiveState = archiveToggle
      val archiveValue = archiveState.value
      composerImpl.Z(-1783442041)
      val archiveChanged = composerImpl.g(archiveState)
      var archiveCallback = composerImpl.P()
      if (archiveChanged || archiveCallback === empty) {
        archiveCallback = StateUpdater(archiveState, 6)
        composerImpl.j0(archiveCallback)
      }
      val onArchiveToggleChange = archiveCallback as (Any?) -> Unit
      composerImpl.r(false)
      // The five toggle pairs go to SettingsSection in the same order as the constructor
      // parameters.
      SettingsSection(
        activeValue, onActiveToggleChange, taxValue, onTaxToggleChange, stockValue, onStockToggleChange,
        trackValue, onTrackToggleChange, archiveValue, onArchiveToggleChange, composer, 0,
      )

      val noteState = note
      val noteValue = noteState.value
      composerImpl.Z(-1783439907)
      val noteChanged = composerImpl.g(noteState)
      var noteCallback = composerImpl.P()
      if (noteChanged || noteCallback === empty) {
        noteCallback = StateSetter(noteState, 18)
        composerImpl.j0(noteCallback)
      }
      val onNoteChange = noteCallback as (Any?) -> Unit
      composerImpl.r(false)
      // note is built last, but its id 18 sits between the code and name ids.
      NoteSection(noteValue, onNoteChange, composer, 0)

      // This call receives horizontalPadding, modifierCompanion, both composer views and true. It
      // runs only on the non-skipped path, after every section.
      io.ktor.http.c_2.t(horizontalPadding, modifierCompanion, composer, composerImpl, true)
    }
  }
}
