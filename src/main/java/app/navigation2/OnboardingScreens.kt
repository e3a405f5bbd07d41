/*
 * Renders the onboarding review screen in Jetpack Compose and provides helpers that pack layout
 * constraints into a Long. ReviewDetails reads the onboarding component from a composition local
 * and subscribes to its state. It then lays out four SectionCards: each card's body comes from
 * section content built from that state, and its Edit button calls one of the component's edit
 * methods. The display composables for outlet, business, hours, services and prices turn creation
 * data into label and value rows, showing blank fields as a dash or leaving them out. The
 * constraint functions check bounds with constraintsOf, encode them with packConstraints, and read
 * them back through Compose's Constraints to clamp sizes, nest constraints or offset them.
 */
package app.navigation2

import android.text.InputFilter
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.model.BusinessHoursData
import app.common.model.DayHours
import app.common.model.OutletCreationData
import app.common.model.ProviderCreationData
import app.common.model.ServiceSelectionData
import app.compose.material.ButtonComposables
import app.compose.icons.AppIcons
import app.compose.theme.AppColors as AccentPalette
import app.compose.theme.TextStyles
import app.onboarding.iconLocal as LocalOnboardingComponent
import app.ui.AppComponents
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.foundation.layout.ColumnScope

/**
 * Shows three photo placeholders and then the outlet's fields. Name, code and address always
 * appear, with a dash when blank, while the WhatsApp and postal code rows and their trailing
 * spacers appear only when those values are non-blank.
 */
@Composable
internal fun OutletDetailsDisplay(outlet: OutletCreationData) {
    EqualWeightRow()
    Spacer(Modifier.height(16.dp))
    LabeledValue(label = "Outlet Name", value = outlet.name.ifBlank { "—" })
    Spacer(Modifier.height(12.dp))
    LabeledValue(label = "Outlet Code", value = outlet.code.ifBlank { "—" })
    Spacer(Modifier.height(12.dp))
    if (outlet.whatsapp.isNotBlank()) {
        LabeledValue(label = "WhatsApp", value = outlet.whatsapp)
        Spacer(Modifier.height(12.dp))
    }
    if (outlet.postalCode.isNotBlank()) {
        LabeledValue(label = "Postal Code", value = outlet.postalCode)
        Spacer(Modifier.height(12.dp))
    }

    // Address
    val addressParts = mutableListOf<String>()
    if (outlet.addressLine.isNotBlank()) addressParts.add(outlet.addressLine) // Detailed address
    // Region names are appended from smallest to largest whenever they are non-null, after the
    // address line if it is non-blank. For example, a blank address line with city "A" and
    // province "B" joins to "A, B", and when nothing is set the empty join falls back to the dash.
    outlet.subdistrictName?.let { addressParts.add(it) }
    outlet.districtName?.let { addressParts.add(it) }
    outlet.cityName?.let { addressParts.add(it) }
    outlet.provinceName?.let { addressParts.add(it) }
    outlet.countryName?.let { addressParts.add(it) }
    val fullAddress = addressParts.joinToString(", ")

    LabeledValue(label = "Address", value = fullAddress.ifBlank { "—" })
}

/**
 * Name, code and phone fall back to a dash when blank, and the business type's code is shown as it
 * is. The tagline row, with the spacer before it, appears only when the tagline is non-blank.
 */
@Composable
internal fun BusinessDetailsDisplay(provider: ProviderCreationData) {
    LabeledValue(label = "Business Name", value = provider.businessName.ifBlank { "—" })
    Spacer(Modifier.height(12.dp))
    LabeledValue(label = "Provider Code", value = provider.code.ifBlank { "—" })
    Spacer(Modifier.height(12.dp))
    LabeledValue(label = "Phone", value = provider.phone.ifBlank { "—" })
    Spacer(Modifier.height(12.dp))
    LabeledValue(label = "Business Type", value = provider.businessType.code)
    if (provider.tagline.isNotBlank()) {
        Spacer(Modifier.height(12.dp))
        LabeledValue(label = "Tagline", value = provider.tagline)
    }
}

/**
 * Monday is the reference day: if Tuesday through Friday each compare equal to it with ==, the
 * five weekdays collapse into one "Mon - Fri" row. Otherwise each weekday gets its own row, and
 * Saturday and Sunday are always listed separately.
 */
@Composable
internal fun BusinessHoursDisplay(hours: BusinessHoursData) {
    val defaultDay = hours.monday
    val allWeekdaysSame = listOf(
        hours.tuesday,
        hours.wednesday,
        hours.thursday,
        hours.friday
    ).all { it == defaultDay }

    if (allWeekdaysSame) {
        DayHoursRow(label = "Mon - Fri", day = defaultDay)
    } else {
        DayHoursRow(label = "Monday", day = hours.monday)
        DayHoursRow(label = "Tuesday", day = hours.tuesday)
        DayHoursRow(label = "Wednesday", day = hours.wednesday)
        DayHoursRow(label = "Thursday", day = hours.thursday)
        DayHoursRow(label = "Friday", day = hours.friday)
    }
    DayHoursRow(label = "Saturday", day = hours.saturday)
    DayHoursRow(label = "Sunday", day = hours.sunday)
}

@Composable
private fun DayHoursRow(label: String, day: DayHours) {
    // Closed takes precedence over the 24-hour flag, so a day with is24Hours set but isOpen false
    // still reads "Closed". Open days without the flag show both times through formatTime, so
    // "09:00" and "17:30" become "09:00 AM - 05:30 PM".
    val timeText = when {
        day.isOpen && day.is24Hours -> "24 Hours"
        day.isOpen -> "${formatTime(day.openTime)} - ${formatTime(day.closeTime)}"
        else -> "Closed"
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        // The time text uses the theme's onSurface colour for open days and switches to the
        // palette's color08 for closed ones.
        Text(
            text = timeText,
            style = MaterialTheme.typography.bodyMedium,
            color = if (day.isOpen) MaterialTheme.colorScheme.onSurface else AccentPalette.color08
        )
    }
}

/**
 * An empty selection shows only the "No services selected" line. Otherwise a count line comes
 * first, so three ids give "3 services selected", followed by a wrapping row of tags with 8dp gaps
 * in both directions.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ServicesSummary(services: ServiceSelectionData) {
    if (services.selectedServiceIds.isEmpty()) {
        Text(
            text = "No services selected",
            color = AccentPalette.color08,
            style = MaterialTheme.typography.bodyMedium
        )
    } else {
        Text(
            text = "${services.selectedServiceIds.size} services selected",
            color = AccentPalette.color13,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(8.dp))
        // The tag content is rebuilt only when the services object changes, so recompositions with
        // the same selection reuse it.
        val tags = remember(services) { app.onboarding2.TagListContent(services, 1) }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            with(tags) { Content() }
        }
    }
}

/**
 * Lays out four price fields in a fixed order. The Regular field is always read-only and disabled
 * whatever callback it is given, while Express, Kilat and Sihir are editable, and isRequired
 * applies to all four alike.
 */
@Composable
fun PriceSection(
    regularPrice: String,
    expressPrice: String,
    kilatPrice: String,
    sihirPrice: String,
    onRegularPriceChange: (String) -> Unit,
    onExpressPriceChange: (String) -> Unit,
    onKilatPriceChange: (String) -> Unit,
    onSihirPriceChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isRequired: Boolean = true
) {
    Column(modifier = modifier) {
        PriceField(
            label = "Regular (2-3 hari)",
            value = regularPrice,
            onValueChange = onRegularPriceChange,
            isReadOnly = true,
            isRequired = isRequired
        )

        Spacer(modifier = Modifier.height(8.dp))

        PriceField(
            label = "Express (1 hari)",
            value = expressPrice,
            onValueChange = onExpressPriceChange,
            isReadOnly = false,
            isRequired = isRequired
        )

        Spacer(modifier = Modifier.height(8.dp))

        PriceField(
            label = "Kilat (6 jam)",
            value = kilatPrice,
            onValueChange = onKilatPriceChange,
            isReadOnly = false,
            isRequired = isRequired
        )

        Spacer(modifier = Modifier.height(8.dp))

        PriceField(
            label = "Sihir (3 jam)",
            value = sihirPrice,
            onValueChange = onSihirPriceChange,
            isReadOnly = false,
            isRequired = isRequired
        )
    }
}

/**
 * Adapts a price held as a String to the Double-based priceInputField, with "Rp" as the suffix and
 * zero as the minimum. A read-only field is also disabled.
 */
@Composable
private fun PriceField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    isReadOnly: Boolean = false,
    isRequired: Boolean = false
) {
    // The Double from the input is handed back as Double.toString(), so entering 15000 reaches the
    // caller as "15000.0". Keying remember on the callback keeps one wrapper lambda for as long as
    // the callback stays the same.
    val onPriceChange = remember(onValueChange) {
        { price: Double -> onValueChange(price.toString()) }
    }
    // A blank or non-numeric string such as "" or "abc" parses to null and is shown as 0.0.
    AppComponents.priceInputField(
        value = value.toDoubleOrNull() ?: 0.0,
        onValueChange = onPriceChange,
        modifier = Modifier.fillMaxWidth(),
        label = label,
        isReadOnly = isReadOnly,
        currencySuffix = "Rp",
        isRequired = isRequired,
        minimumPrice = 0.0,
        enabled = !isReadOnly
    )
}

/**
 * Draws a 100dp-tall rounded tile with a placeholder photo icon in the centre; its width comes
 * from the caller's modifier.
 */
@Composable
private fun LoadingIndicatorBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(100.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(AccentPalette.color18),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = AppIcons.PhotoPlaceholder,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = AccentPalette.color13
        )
    }
}

/**
 * Three placeholder tiles with weight 1 each share the full width equally, separated by 8dp gaps.
 */
@Composable
private fun EqualWeightRow() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        repeat(3) {
            LoadingIndicatorBox(Modifier.weight(1f))
        }
    }
}

/**
 * Draws a pill-shaped chip: a 16dp circular badge holding a white check icon, then the label. The
 * padding is larger at the end than at the start.
 */
@Composable
internal fun InfoChip(label: String) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(AccentPalette.color18)
            .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .background(AccentPalette.color01),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = AppIcons.Check,
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = Color.White
            )
        }
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun ReviewDetails(modifier: Modifier = Modifier) {
    // The component is read from the composition local, and subscribing to its state value
    // recomposes this screen on each state change.
    val component = LocalOnboardingComponent.current
    val state = component.state.subscribeAsState().value
    // Each card's content is the review's own section (ReviewSectionCardContent) of this state.
    val sections = remember(state) { app.onboarding2.ReviewSectionCardContent(state) }

    // Padding is applied before the scroll modifier, so the 24dp side margins stay outside the
    // scrolling content while all four cards scroll vertically.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = "Review Your Details",
            color = MaterialTheme.colorScheme.onSurface,
            style = TextStyles.textStyle1.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold)
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = "Ensure everything is correct before creating your outlet.",
            color = AccentPalette.color13,
            style = TextStyles.textStyle2.copy(fontSize = 16.sp)
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Each Edit callback is remembered per component, so the lambda survives state changes and
        // is replaced only when a different component is provided. The cards appear in the order
        // provider, outlet, hours, services.
        SectionCard(
            title = "Provider Information",
            icon = AppIcons.ProviderInfo,
            onEditClick = remember(component) { { component.editProviderInfo() } }
        ) {
            with(sections) { ProviderContent() }
        }

        Spacer(modifier = Modifier.height(16.dp))

        SectionCard(
            title = "Outlet Information",
            icon = AppIcons.OutletInfo,
            onEditClick = remember(component) { { component.editOutletInfo() } }
        ) {
            with(sections) { OutletContent() }
        }

        Spacer(modifier = Modifier.height(16.dp))

        SectionCard(
            title = "Business Hours",
            icon = AppIcons.BusinessHours,
            onEditClick = remember(component) { { component.editBusinessHours() } }
        ) {
            with(sections) { HoursContent() }
        }

        Spacer(modifier = Modifier.height(16.dp))

        SectionCard(
            title = "Services",
            icon = AppIcons.Services,
            onEditClick = remember(component) { { component.editServices() } }
        ) {
            with(sections) { ServicesContent() }
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Wraps a section in a flat card with 12dp rounded corners and a 1dp border. The body object is
 * remembered on all four inputs, so a new content lambda, callback, icon or title rebuilds it.
 */
@Composable
private fun SectionCard(
    title: String,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AccentPalette.color15),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, AccentPalette.color18)
    ) {
        // The card's header (icon, title, Edit) over its section: EditCardContent.
        val body = remember(content, onEditClick, icon, title) { app.onboarding2.EditCardContent(content, onEditClick, icon, title, 0) }
        with(body) { Content() }
    }
}


/**
 * Turns a 24-hour "HH:mm" string into 12-hour form: "00:15" gives "12:15 AM", "09:30" gives "09:30
 * AM", "12:00" gives "12:00 PM" and "13:05" gives "01:05 PM". Input without exactly one colon, or
 * with a non-numeric hour, is returned unchanged, and the minute part is copied as written.
 */
private fun formatTime(time: String): String {
    val parts = time.split(":")
    if (parts.size != 2) return time

    val hour = parts[0].toIntOrNull() ?: return time
    val minute = parts[1]

    return when {
        hour == 0 -> "12:$minute AM"
        // Hours below 10 are zero-padded to two digits, so "9:30" becomes "09:30 AM".
        hour < 12 -> "${hour.toString().padStart(2, '0')}:$minute AM"
        hour == 12 -> "12:$minute PM"
        else -> "${(hour - 12).toString().padStart(2, '0')}:$minute PM"
    }
}

/**
 * Checks the bounds before packing. The max must not be below the min in either dimension and both
 * minimums must be non-negative; otherwise require throws IllegalArgumentException. The defaults
 * give constraints that start at zero and are unbounded.
 */
fun constraintsOf(
    minWidth: Int = 0,
    maxWidth: Int = Int.MAX_VALUE,
    minHeight: Int = 0,
    maxHeight: Int = Int.MAX_VALUE
): Long {
    require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
    require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
    require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
    return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

// Puts the value in the upper 32 bits and zero in the lower 32 bits
fun packWithZero(value: Int): Long = (value.toLong() shl 32) or (0L and 0xFFFFFFFFL)

// Largest size the other dimension may have when one dimension has the given size
fun maxOtherDimension(size: Int): Int {
    // For example, a size of 5000 allows up to 262142 in the other dimension, 20000 allows 65534,
    // 40000 allows 32766 and 100000 allows 8190. A size of 262143 or more throws.
    if (size < 8191) {
        return 262142
    }
    if (size < 32767) {
        return 65534
    }
    if (size < 65535) {
        return 32766
    }
    if (size >= 262143) {
        throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }
    return 8190
}

// Number of bits needed to store the given size
fun bitsForSize(size: Int): Int {
    // The thresholds match maxOtherDimension: 5000 needs 13 bits, 20000 needs 15, 40000 needs 16
    // and 100000 needs 18.
    if (size < 8191) {
        return 13
    }
    if (size < 32767) {
        return 15
    }
    if (size < 65535) {
        return 16
    }
    if (size < 262143) {
        return 18
    }
    // Sizes of 262143 and up return 255, which pushes the sum check in packConstraints past 31 and
    // makes it throw.
    return 255
}

// Coerces a packed (width, height) size into the given constraints
fun constrainSize(constraints: Long, size: Long): Long {
    // The size is read as width in the upper 32 bits and height in the lower 32. Each is clamped
    // to the bounds that Constraints decodes, so a width of 500 under a max width of 300 becomes
    // 300, and the result is repacked in the same layout.
    val bounds = Constraints(constraints)
    val width = (size shr 32).toInt().coerceIn(bounds.minWidth, bounds.maxWidth)
    val height = (size and 0xFFFFFFFFL).toInt().coerceIn(bounds.minHeight, bounds.maxHeight)
    return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}

fun constrainConstraints(outer: Long, inner: Long): Long {
    val outerBounds = Constraints(outer)
    val innerBounds = Constraints(inner)
    // Each inner bound is clamped into the outer range for its dimension, so an inner width range
    // of 0..300 inside an outer 50..200 becomes 50..200. The result goes back through
    // constraintsOf, so its checks run again.
    return constraintsOf(
        innerBounds.minWidth.coerceIn(outerBounds.minWidth, outerBounds.maxWidth),
        innerBounds.maxWidth.coerceIn(outerBounds.minWidth, outerBounds.maxWidth),
        innerBounds.minHeight.coerceIn(outerBounds.minHeight, outerBounds.maxHeight),
        innerBounds.maxHeight.coerceIn(outerBounds.minHeight, outerBounds.maxHeight)
    )
}

/**
 * Clamps a height into the packed min and max height, so 40 with 50..200 gives 50.
 */
fun constrainHeight(height: Int, constraints: Long): Int {
    val bounds = Constraints(constraints)
    return height.coerceIn(bounds.minHeight, bounds.maxHeight)
}

/**
 * Clamps a width the same way into the packed min and max width.
 */
fun constrainWidth(width: Int, constraints: Long): Int {
    val bounds = Constraints(constraints)
    return width.coerceIn(bounds.minWidth, bounds.maxWidth)
}

fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // An unbounded maximum (Int.MAX_VALUE) is sized by its minimum instead, so a range of 0 to
    // unbounded still counts as a small size.
    val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
    val heightBits = bitsForSize(heightValue)
    val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
    val widthBits = bitsForSize(widthValue)
    // The two bit counts together must not exceed 31. Two sizes under 8191 give 13 + 13 and pass,
    // a width of 100000 with a small height gives 18 + 13 = 31 and passes, while 18 + 15 throws.
    if (heightBits + widthBits > 31) {
        throw IllegalArgumentException(
            "Can't represent a width of $widthValue and height of $heightValue in Constraints"
        )
    }
    // Max values are stored plus one; a negative result (overflow of Int.MAX_VALUE) becomes 0
    val maxWidthPlusOne = maxWidth + 1
    // For example, 99 becomes 100 after adding one, its sign shift is 0 and the inverted mask
    // keeps 100. Int.MAX_VALUE wraps to Int.MIN_VALUE instead, the shift gives -1, and the
    // inverted mask of 0 clears it.
    val encodedMaxWidth = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
    val maxHeightPlusOne = maxHeight + 1
    val encodedMaxHeight = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()
    // The width's bit count picks a two-bit selector: 13 gives 0, 15 gives 1, 16 gives 2, 18 gives
    // 3, and any other count gives 0.
    val focus = when (widthBits) {
        13 -> 0
        18 -> 3
        15 -> 1
        16 -> 2
        else -> 0
    }
    // The selector sets how far the height fields move up: selector 0 gives offset 0, 1 gives 2, 2
    // gives 3 and 3 gives 5. So minHeight lands at bit 15, 17, 18 or 20, and the encoded max
    // height at bit 46, 48, 49 or 51.
    val minHeightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
    // The selector occupies the two lowest bits, minWidth starts at bit 2, and the encoded max
    // width starts at bit 33.
    return (encodedMaxWidth.toLong() shl 33) or
        (focus.toLong() or (minWidth.toLong() shl 2)) or
        (minHeight.toLong() shl (minHeightOffset + 15)) or
        (encodedMaxHeight.toLong() shl (minHeightOffset + 46))
}

/**
 * Shifts both bounds of each dimension by the given amount and clamps them at zero, leaving an
 * unbounded maximum unbounded. For example, width 10..100 with horizontal -20 becomes 0..80, and
 * width 10 to unbounded with horizontal 30 becomes 40 to unbounded.
 */
fun offsetConstraints(constraints: Long, horizontal: Int = 0, vertical: Int = 0): Long {
    val bounds = Constraints(constraints)
    val minWidth = (bounds.minWidth + horizontal).coerceAtLeast(0)
    val maxWidth = bounds.maxWidth
    val newMaxWidth = if (maxWidth != Int.MAX_VALUE) (maxWidth + horizontal).coerceAtLeast(0) else maxWidth
    val minHeight = (bounds.minHeight + vertical).coerceAtLeast(0)
    val maxHeight = bounds.maxHeight
    return constraintsOf(
        minWidth,
        newMaxWidth,
        minHeight,
        if (maxHeight != Int.MAX_VALUE) (maxHeight + vertical).coerceAtLeast(0) else maxHeight
    )
}

/**
 * Provides static companion entry points that forward to the onboarding component and to this
 * file's functions. It also declares three abstract members whose behaviour is left to subclasses.
 */
abstract class OnboardingScreens {
    companion object {
        /** The onboarding's intro screen in the given area. */
        @JvmStatic
        @Composable
        fun showOnboardingScreen(modifier: Modifier) = app.navigation2.showOnboardingScreen(modifier)

        /** The onboarding's Next button in the given area: it moves the onboarding to its next step. */
        @JvmStatic
        @Composable
        fun showOnboardingButton(modifier: Modifier) {
            val component = app.onboarding.iconLocal.current
            // Clicking the button calls the component's next(); the component comes from the same
            // composition local that ReviewDetails reads.
            androidx.compose.material3.Button({ component.next() }, modifier) { androidx.compose.material3.Text("Continue") }
        }

        /** A label and its value in the packed colour, as lowered callers call it (flags first). */
        @JvmStatic
        fun labeledValue(changed: Int, color: Long, label: String, value: String, composer: androidx.compose.runtime.Composer) =
            app.ui.components.LabelValueRow(changed, color, label, value, composer)

        /** The review's business details ([BusinessDetailsDisplay]) as lowered callers (ModuleLambda mode 1) call them. */
        @JvmStatic
        fun businessDetails(provider: ProviderCreationData, composer: androidx.compose.runtime.Composer, changed: Int) =
            app.ui.screens2.DashboardSectionsLowered.run(composer, changed) { BusinessDetailsDisplay(provider) }

        /** [constraintsOf] as the layout nodes call it (Compose's Constraints factory, packed). */
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            constraintsOf(minWidth, maxWidth, minHeight, maxHeight)
    }

    abstract fun setFlag(value: Boolean)

    abstract fun setOption(value: Boolean)

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>
}
