/*
 * Lays out the add or edit service form: a title, five section cards that each get a slice of the
 * caller's MutableState fields, and an action row with a cancel-labelled button and a save button.
 * The caller owns every state holder; the sections and the save handler receive the holders
 * themselves, so edits made in a section are held in the same objects the handler was given. Kind
 * 0 needs a BoxWithConstraintsScope as its scope to cap its height, and any other kind supplies
 * one by wrapping a kind-0 instance in BoxWithConstraints.
 */
package app.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors
import app.model.ProviderServiceTemplate

/**
 * Prices, hours and display order arrive as strings while basePrice, hppPerUnit and minWeightKg
 * are doubles; each goes unchanged to its section and to the save handler.
 */
class ServiceFormContent(
    val isAddMode: Boolean,
    val template: ProviderServiceTemplate?,
    val name: MutableState<String>,
    val description: MutableState<String>,
    val currency: MutableState<String>,
    val categoryId: MutableState<String>,
    val typeId: MutableState<String>,
    val pricingType: MutableState<String>,
    val displayOrder: MutableState<String>,
    val basePrice: MutableState<Double>,
    val hppPerUnit: MutableState<Double>,
    val regularPrice: MutableState<String>,
    val expressPrice: MutableState<String>,
    val kilatPrice: MutableState<String>,
    val sihirPrice: MutableState<String>,
    val estimatedHours: MutableState<String>,
    val minHours: MutableState<String>,
    val maxHours: MutableState<String>,
    val minWeightKg: MutableState<Double>,
    val isFeatured: MutableState<Boolean>,
    val isActive: MutableState<Boolean>,
    val onSubmit: () -> Unit,
    val isReadOnly: Boolean,
    val providerId: String,
    val outletId: String,
    val onResult: (ProviderServiceTemplate) -> Unit,
    val isCreate: MutableState<Boolean>,
    val isNew: MutableState<Boolean>,
    val kind: Int,
) {
    // kind 0 draws the form inside BoxWithConstraints; any other kind is the bottom sheet body
    @Suppress("LongMethod", "MagicNumber")
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless scope is a BoxWithConstraintsScope;
                // the else branch below meets this by passing its own receiver.
                val boxScope = scope as BoxWithConstraintsScope
                // The column is capped 50dp below the available height and scrolls inside that
                // cap, for example 650dp of visible form when the box allows 700dp.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .heightIn(max = boxScope.maxHeight - 50.dp)
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp),
                ) {
                    // isAddMode picks both this title and the save label.
                    val titleText = if (isAddMode) "Tambah Layanan" else "Edit Layanan"
                    Text(
                        text = titleText,
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = AppColors.TextPrimary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // Each section takes its states by position: the first commit's section bodies cast
                    // them in this order (FormSectionLambda2 8 and 9, ServiceFormContent's weight section).
                    ServiceFormSectionCard(Icons.Filled.Description, "Detail Layanan") {
                        // BasicInfoSection also gets isAddMode and template alongside its five
                        // text states.
                        BasicInfoSection(isAddMode, template, name, description, currency, categoryId, typeId)
                    }
                    Spacer(Modifier.height(8.dp))
                    ServiceFormSectionCard(Icons.Filled.AttachMoney, "Harga") {
                        // The pricing section receives the pricing type string with the two double
                        // prices.
                        PriceSection(pricingType, basePrice, hppPerUnit)
                    }
                    Spacer(Modifier.height(8.dp))
                    ServiceFormSectionCard(Icons.Filled.Layers, "Harga per Tier") {
                        // The four tier prices are passed as strings in regular, express, kilat,
                        // sihir order.
                        PriceTierSection(regularPrice, expressPrice, kilatPrice, sihirPrice)
                    }
                    Spacer(Modifier.height(8.dp))
                    ServiceFormSectionCard(Icons.Filled.Schedule, "Waktu Proses") {
                        ProcessTimeSection(estimatedHours, minHours, maxHours)
                    }
                    Spacer(Modifier.height(8.dp))
                    ServiceFormSectionCard(Icons.Filled.Info, "Info Tambahan") {
                        AdditionalInfoSection(minWeightKg, displayOrder, isFeatured, isActive)
                    }
                    Spacer(Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This text button runs onSubmit and, like the save button, is disabled
                        // while the form is read-only.
                        TextButton(onClick = onSubmit, enabled = !isReadOnly) {
                            Text("Batal")
                        }
                        // weight(1f) makes the save button take all the row width the cancel
                        // button leaves.
                        val buttonMod = Modifier.weight(1f).height(48.dp)
                        // Saving also needs a non-blank name, so an empty or spaces-only name
                        // keeps the button disabled.
                        val buttonEnabled = !isReadOnly && name.value.isNotBlank()
                        // The handler is rebuilt only when isAddMode, providerId, outletId,
                        // template or onResult changes; the state holders are not keys, so a
                        // remembered handler keeps the holder objects it was built with and only
                        // matches the form's fields while the caller keeps passing those same
                        // holders.
                        val onClickAction =
                            remember(isAddMode, providerId, outletId, template, onResult) {
                                // Arguments are positional, in an order that differs from this
                                // class's constructor, so any change to the handler's parameters
                                // must be mirrored here.
                                FormContentActionBarHandler(
                                    isAddMode,
                                    providerId,
                                    outletId,
                                    template,
                                    onResult,
                                    name,
                                    categoryId,
                                    typeId,
                                    isCreate,
                                    isNew,
                                    pricingType,
                                    minWeightKg,
                                    displayOrder,
                                    basePrice,
                                    hppPerUnit,
                                    regularPrice,
                                    expressPrice,
                                    kilatPrice,
                                    sihirPrice,
                                    estimatedHours,
                                    minHours,
                                    maxHours,
                                    isFeatured,
                                    isActive,
                                )
                            }
                        // onClickAction serves directly as the click callback, so the handler is
                        // itself a no-argument function.
                        Button(
                            onClick = onClickAction,
                            modifier = buttonMod,
                            enabled = buttonEnabled,
                            shape = RoundedCornerShape(8.dp),
                            colors =
                                ButtonDefaults.buttonColors(
                                    containerColor = AppColors.Primary,
                                    contentColor = Color.White,
                                ),
                        ) {
                            val actionLabel = if (isAddMode) "Simpan" else "Simpan Perubahan"
                            Text(actionLabel)
                        }
                    }
                    // Trailing space keeps the buttons off the very bottom of the scrolled
                    // content.
                    Spacer(Modifier.height(24.dp))
                }
            }
            else ->
                BoxWithConstraints {
                    // Rebuilds this content with every argument unchanged except kind 0 and
                    // invokes it with the BoxWithConstraints receiver, which is what the cast
                    // above expects; the argument order must stay identical to the constructor,
                    // since every parameter is positional.
                    ServiceFormContent(
                        isAddMode,
                        template,
                        name,
                        description,
                        currency,
                        categoryId,
                        typeId,
                        pricingType,
                        displayOrder,
                        basePrice,
                        hppPerUnit,
                        regularPrice,
                        expressPrice,
                        kilatPrice,
                        sihirPrice,
                        estimatedHours,
                        minHours,
                        maxHours,
                        minWeightKg,
                        isFeatured,
                        isActive,
                        onSubmit,
                        isReadOnly,
                        providerId,
                        outletId,
                        onResult,
                        isCreate,
                        isNew,
                        0,
                    )(this)
                }
        }
    }
}
