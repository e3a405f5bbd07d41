/*
 * Renders the body of one of three scaffold forms, chosen by a form index that each public
 * constructor fixes as 0, 1 or 2. Each constructor packs its form-specific arguments into five
 * untyped slots, and Content casts them back to the types that constructor received. The name,
 * code, description and other MutableState holders are read and written directly by the fields, so
 * the calling screen sees each edit as it is made. Callers build an instance and then call
 * Content, or invoke with a composer and changed flags, passing the scaffold's padding. Only form
 * 1 sends anything onward, a save request to its view model.
 */
package app.catalog

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import category.CategoryFormState
import app.order.CategoryViewModel
import dropdown.DropdownSelector
import app.receipt.textField as FormTextField
import inputs.NumberField
import app.common.model.DropdownItem
import app.inventory.screen.SectionCard
import app.compose.theme.PrimaryColor
import app.compose.theme.TextColor

/**
 * Scaffold content of the add-on, category and transfer forms; [sectionIndex] picks the form.
 * Some properties hold a different value per form, as their names tell.
 */
@Suppress("UNCHECKED_CAST")
class ProductFormSections private constructor(
    private val sectionIndex: Int,
    private val connectionOrParentName: Any?,
    private val scrollStateOrCategories: Any?,
    private val pickerStateOrSelection: Any?,
    private val optionsOrParentId: Any?,
    private val viewModelOrSelection: Any?,
    private val uiState: State<*>,
    private val isEditMode: Boolean,
    private val nameState: MutableState<*>,
    private val codeState: MutableState<*>,
    private val descriptionState: MutableState<*>,
    private val priceUnitState: MutableState<*>,
    private val displayOrderState: MutableState<*>,
    private val settingsState: MutableState<*>,
    private val featuredState: MutableState<*>,
    private val activeState: MutableState<*>,
) {
    /**
     * Form 0 constructor. The connection and scroll state fill the first two slots, and the
     * picker, options and extra states fill the next three. Content later casts those three back
     * to MutableState and hands them only to the extra-info section. Because uiState is a
     * MutableState, it also fits the State slot.
     */
    constructor(
        nestedScrollConnection: NestedScrollConnection,
        scrollState: ScrollState,
        isEditMode: Boolean,
        uiState: MutableState<*>,
        nameState: MutableState<*>,
        codeState: MutableState<*>,
        descriptionState: MutableState<*>,
        priceUnitState: MutableState<*>,
        displayOrderState: MutableState<*>,
        settingsState: MutableState<*>,
        featuredState: MutableState<*>,
        activeState: MutableState<*>,
        pickerState: MutableState<*>,
        optionsState: MutableState<*>,
        extraState: MutableState<*>,
    ) : this(
        0,
        nestedScrollConnection,
        scrollState,
        pickerState,
        optionsState,
        extraState,
        uiState,
        isEditMode,
        nameState,
        codeState,
        descriptionState,
        priceUnitState,
        displayOrderState,
        settingsState,
        featuredState,
        activeState,
    )

    /**
     * Form 1 constructor. Its parameter order differs from the slot order, so the mapping is:
     * parentName to the first slot, categories to the second, showParentPicker to the third,
     * parentId to the fourth and viewModel to the fifth. A change to either order must keep this
     * mapping in step with the casts in Content's branch 1.
     */
    constructor(
        uiState: State<*>,
        nameState: MutableState<*>,
        isEditMode: Boolean,
        codeState: MutableState<*>,
        parentName: String,
        descriptionState: MutableState<*>,
        priceUnitState: MutableState<*>,
        displayOrderState: MutableState<*>,
        settingsState: MutableState<*>,
        categories: List<*>,
        featuredState: MutableState<*>,
        activeState: MutableState<*>,
        parentId: String?,
        viewModel: CategoryViewModel,
        showParentPicker: MutableState<*>,
    ) : this(
        1,
        parentName,
        categories,
        showParentPicker,
        parentId,
        viewModel,
        uiState,
        isEditMode,
        nameState,
        codeState,
        descriptionState,
        priceUnitState,
        displayOrderState,
        settingsState,
        featuredState,
        activeState,
    )

    /**
     * Form 2 constructor. Its slots hold sourceItem in the third position, options in the fourth
     * and targetItem in the fifth. Either item may be null, which is why Content casts both to the
     * nullable DropdownItem type.
     */
    constructor(
        nestedScrollConnection: NestedScrollConnection,
        scrollState: ScrollState,
        sourceItem: DropdownItem?,
        options: List<*>,
        uiState: MutableState<*>,
        isEditMode: Boolean,
        targetItem: DropdownItem?,
        nameState: MutableState<*>,
        codeState: MutableState<*>,
        descriptionState: MutableState<*>,
        priceUnitState: MutableState<*>,
        displayOrderState: MutableState<*>,
        settingsState: MutableState<*>,
        featuredState: MutableState<*>,
        activeState: MutableState<*>,
    ) : this(
        2,
        nestedScrollConnection,
        scrollState,
        sourceItem,
        options,
        targetItem,
        uiState,
        isEditMode,
        nameState,
        codeState,
        descriptionState,
        priceUnitState,
        displayOrderState,
        settingsState,
        featuredState,
        activeState,
    )

    /** [Content] as lowered callers run it, with their composer and changed flags. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // The composable lambda is cast to a function of the composer and changed flags and called
        // with them. This lets code that holds a composer run Content without itself being
        // composable.
        val body: @Composable () -> Unit = { Content(paddingValues) }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Only the three constructors set sectionIndex, so it is always 0, 1 or 2, and the else
        // branch is the transfer form.
        when (sectionIndex) {
            0 -> {
                // The caller's NestedScrollConnection and ScrollState come from the first two
                // slots. The connection sits outside verticalScroll, so it takes part in that
                // scroller's scrolling, and the caller keeps the scroll position in its own state.
                // Padding comes before verticalScroll, so the scrolling area itself is inset.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .nestedScroll(connectionOrParentName as NestedScrollConnection)
                            .padding(paddingValues)
                            .padding(horizontal = 16.dp)
                            .verticalScroll(scrollStateOrCategories as ScrollState),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The 4dp spacer plus the column's 8dp spacing puts the first section 12dp
                    // below the padded top edge.
                    Spacer(Modifier.height(4.dp))
                    FormSection(m0.c_2.g0(), "Detail Add-on", null) {
                        // Each section's fields receive the shared holders themselves rather than
                        // their values, so edits land directly in the caller's state.
                        AddonDetailFields(isEditMode, uiState, nameState, codeState)
                    }
                    FormSection(ta.b_2.Z(), "Harga", null) {
                        AddonPriceFields(descriptionState, priceUnitState, displayOrderState)
                    }
                    FormSection(m0.d_2.M(), "Info Tambahan", null) {
                        // This is the only section that gets the three form-0-only states, cast
                        // back from the picker, options and extra slots.
                        AddonExtraInfoFields(
                            settingsState,
                            featuredState,
                            activeState,
                            pickerStateOrSelection as MutableState<*>,
                            optionsOrParentId as MutableState<*>,
                            viewModelOrSelection as MutableState<*>,
                        )
                    }
                    // After the last section, the 8dp gap plus this 16dp spacer leaves 24dp of
                    // bottom space.
                    Spacer(Modifier.height(16.dp))
                }
            }

            1 -> {
                // The form shows unless a load is running and no categories exist yet. With
                // isLoading false, the form shows. With isLoading true but categories already
                // present, the form stays visible during the reload. Only isLoading true with an
                // empty list falls to the spinner.
                if (!(uiState.value as CategoryFormState).isLoading || (uiState.value as CategoryFormState).categories.isNotEmpty()) {
                    // These five values are fixed for the life of the instance. A newly picked
                    // parent name or id appears only once the caller builds a new instance with
                    // it.
                    val parentName = connectionOrParentName as String
                    val categories = scrollStateOrCategories as List<*>
                    val parentId = optionsOrParentId as String?
                    val viewModel = viewModelOrSelection as CategoryViewModel
                    // Generic types are erased, so these casts never fail here. A holder of
                    // another type throws ClassCastException only where its value is first used as
                    // Boolean or String.
                    val showParentPicker = pickerStateOrSelection as MutableState<Boolean>
                    val name = nameState as MutableState<String>
                    val code = codeState as MutableState<String>
                    val description = descriptionState as MutableState<String>
                    val priceUnit = priceUnitState as MutableState<String>
                    val displayOrder = displayOrderState as MutableState<String>
                    val featured = featuredState as MutableState<Boolean>
                    val active = activeState as MutableState<Boolean>
                    // Unlike the other two forms, this one uses its own remembered scroll state
                    // and no nested scroll connection. Its inner padding comes after
                    // verticalScroll, so the 24dp and 16dp insets scroll with the content.
                    Column(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = 24.dp)
                                .padding(vertical = 16.dp),
                    ) {
                        // In create mode, every name edit rewrites the code: "Kopi susu" becomes
                        // "KOPI_SUSU". Only spaces are replaced; other characters stay as typed.
                        // In edit mode the code is left alone.
                        FormTextField(
                            value = name.value,
                            onValueChange = { newName ->
                                name.value = newName
                                // New categories derive their code from the name
                                if (!isEditMode) code.value = newName.uppercase().replace(' ', '_')
                            },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = "Masukkan nama kategori",
                            label = "Nama Kategori",
                            isRequired = true,
                        )
                        Spacer(Modifier.height(16.dp))
                        // In create mode, a hand-typed code lasts only until the next name edit,
                        // which overwrites it.
                        FormTextField(
                            value = code.value,
                            onValueChange = { code.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = "Kode kategori",
                            label = "Kode",
                            isRequired = true,
                        )
                        Spacer(Modifier.height(16.dp))
                        // Read-only field; a click opens the parent category picker
                        FormTextField(
                            value = parentName,
                            onValueChange = {},
                            modifier = Modifier.fillMaxWidth().clickable { showParentPicker.value = true },
                            placeholder = "Pilih kategori induk",
                            trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
                            enabled = false,
                            readOnly = true,
                            label = "Kategori Induk",
                        )
                        Spacer(Modifier.height(16.dp))
                        // The description box grows from 3 to 4 lines and then scrolls within
                        // itself.
                        FormTextField(
                            value = description.value,
                            onValueChange = { description.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = "Deskripsi kategori (opsional)",
                            singleLine = false,
                            maxLines = 4,
                            minLines = 3,
                            label = "Deskripsi",
                        )
                        Spacer(Modifier.height(16.dp))
                        // The selection is found by matching ids against the stored unit id. An
                        // empty or unknown id yields null, which is passed on as no selection.
                        // Picking an item stores only its id.
                        val selectedUnit = priceUnits.firstOrNull { it.id == priceUnit.value }
                        DropdownSelector(
                            "Satuan Harga Default",
                            "Pilih satuan harga",
                            selectedUnit,
                            priceUnits,
                            { priceUnit.value = it.id },
                            Modifier.fillMaxWidth(),
                        )
                        Spacer(Modifier.height(16.dp))
                        // The display order is held as text and passed to saveCategory unchanged.
                        // This file does no parsing or range check on it.
                        NumberField(
                            displayOrder.value,
                            { displayOrder.value = it },
                            Modifier.fillMaxWidth(),
                            "Urutan Tampilan",
                            false,
                            "0",
                            errorText = null,
                        )
                        Spacer(Modifier.height(16.dp))
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            // Each checkbox writes straight into its shared Boolean holder. The
                            // values are read only when the save button is tapped.
                            Checkbox(
                                checked = featured.value,
                                onCheckedChange = { featured.value = it },
                                colors = CheckboxDefaults.colors(checkedColor = PrimaryColor),
                            )
                            Text("Featured", color = TextColor, style = MaterialTheme.typography.bodyMedium)
                        }
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                checked = active.value,
                                onCheckedChange = { active.value = it },
                                colors = CheckboxDefaults.colors(checkedColor = PrimaryColor),
                            )
                            Text("Aktif", color = TextColor, style = MaterialTheme.typography.bodyMedium)
                        }
                        Spacer(Modifier.height(24.dp))
                        // Enabled only while no save is running and both name and code are
                        // non-blank; a tap while the view model's save stands (isLoading, set as
                        // it starts, before the screen draws again) sends nothing more. parentId and
                        // categories are the values captured at construction. settingsState is
                        // passed uncast.
                        Button(
                            onClick = {
                                if (!viewModel.currentState.isLoading) viewModel.saveCategory(
                                    isEditMode,
                                    parentId,
                                    categories,
                                    name.value,
                                    code.value,
                                    description.value,
                                    settingsState.value,
                                    priceUnit.value,
                                    displayOrder.value,
                                    featured.value,
                                    active.value,
                                )
                            },
                            modifier = Modifier.fillMaxWidth().height(48.dp),
                            enabled =
                                !(uiState.value as CategoryFormState).isSaving &&
                                    name.value.isNotBlank() &&
                                    code.value.isNotBlank(),
                            colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor, contentColor = Color.White),
                        ) {
                            // The same isSaving flag both disables the button and swaps its label
                            // for a white spinner. The button therefore cannot be tapped while the
                            // spinner shows.
                            if ((uiState.value as CategoryFormState).isSaving) {
                                CircularProgressIndicator(color = Color.White)
                            } else {
                                Text("Simpan")
                            }
                        }
                        Spacer(Modifier.height(32.dp))
                    }
                } else {
                    // First load with no categories yet
                    Box(
                        modifier = Modifier.fillMaxSize().padding(paddingValues),
                        contentAlignment = Alignment.Center,
                    ) {
                        // This is shown only while categories are loading and none have been
                        // received yet.
                        CircularProgressIndicator(color = PrimaryColor)
                    }
                }
            }

            else -> {
                // The transfer form reuses the scroll and connection slots as form 0 does, and
                // takes its selections from the last three slots. Both items are nullable, and the
                // options list is passed on as received.
                val sourceItem = pickerStateOrSelection as DropdownItem?
                val options = optionsOrParentId as List<*>
                val targetItem = viewModelOrSelection as DropdownItem?
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .nestedScroll(connectionOrParentName as NestedScrollConnection)
                            .padding(paddingValues)
                            .padding(horizontal = 16.dp)
                            .verticalScroll(scrollStateOrCategories as ScrollState),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Spacer(Modifier.height(4.dp))
                    SectionCard(m0.d_2.M(), "Informasi Transfer", null) {
                        // Only this card receives the selections, options, uiState and edit flag,
                        // along with the name, code and description holders. The remaining holders
                        // are split among the other three cards.
                        TransferInfoFields(
                            sourceItem,
                            options,
                            uiState,
                            isEditMode,
                            targetItem,
                            nameState,
                            codeState,
                            descriptionState,
                        )
                    }
                    // In this form, the price-unit and display-order holders go to the delivery
                    // card. The shared slots therefore carry whatever values the transfer screen
                    // placed in them, not prices or ordering.
                    SectionCard(m0.h_2.M(), "Pengiriman", null) {
                        DeliveryFields(priceUnitState, displayOrderState)
                    }
                    SectionCard(m0.g_2.E(), "Pengaturan", null) {
                        TransferSettingsFields(settingsState)
                    }
                    SectionCard(m0.g_2.C(), "Catatan", null) {
                        // The featured and active holders are passed to the notes card. Their
                        // stored types are whatever the transfer caller supplied, since this
                        // branch never casts them.
                        NotesFields(featuredState, activeState)
                    }
                    // This matches form 0's bottom spacing, 8dp of gap plus 16dp, after the last
                    // card.
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
