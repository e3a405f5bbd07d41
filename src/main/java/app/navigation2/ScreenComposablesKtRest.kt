package app.navigation2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ProviderServiceTemplateClient
import app.api.ServiceTypeTemplateApi
import app.auth4.SessionManager
import app.dialogs.CategoryPickerDialog
import app.dialogs.PromoCatalogSheet
import app.model.ServiceItem
import app.onboarding.details.OutletDetailsStep
import app.onboarding.outlet.OptionCard
import app.onboarding.outlet.OutletReviewStep
import app.onboarding.services.OnboardingStatusDialog
import app.onboarding.services.PreferencesStep
import app.onboarding.services.ServiceSetupViewModel
import app.onboarding.services.serviceSetupItems
import app.onboarding.steps.OnboardingState
import app.onboarding.steps.OnboardingStep
import app.onboarding2.ServiceTemplateStore
import app.promo.analytics.PromoAnalyticsSheet
import app.promo.detail.PromoDetailSheet
import app.promo.editor.PromoEditorSheet
import app.promo.picker.PromoPickerSheet
import app.promo.state.LoyaltyViewModel
import app.promo.state.PromoAnalyticsStore
import app.promo.state.PromoListStore
import app.staff2.UserRole
import app.compose.theme.BodyStyle
import app.compose.theme.BrandPrimary
import app.compose.theme.HeadingStyle
import app.compose.theme.TextSecondary
import app.ui.buttons.PrimaryButton
import app.ui.buttons.SecondaryButton
import app.ui.screens.LocalOnboardingState
import app.ui.screens.LocalProviderOnboarding
import app.ui.screens.OnboardingStatus
import app.onboarding.ProviderOnboardingComponent
import app.sync4.TreeNode
import app.vector.GroupStack
import app.vectorxml.GroupType
import app.vectorxml.childrenOfType
import app.xml.XmlElement
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.koin.compose.koinInject
import org.koin.mp.KoinPlatform

/*
 * Functions of ScreenComposablesKt.kt that nothing in the tree calls, moved here unchanged: the promo
 * sheet host (PromoSheet and the picker, detail, editor, catalog and analytics sheets stand nowhere)
 * and an Android vector-drawable XML reader (XmlElement, GroupStack, GroupType and childrenOfType of
 * app.xml/app.vector/app.vectorxml stand nowhere; the desktop draws the app's icons as ImageVectors).
 */

/** Shows the sheet for [sheet]; returns false when no sheet is open. */
@Composable
fun PromoSheetHost(
    sheet: PromoSheet?,
    promoId: String?,
    role: UserRole,
    onNavigate: (PromoSheet?) -> Unit,
    onSelected: (String) -> Unit,
    onDismiss: () -> Unit,
): Boolean {
    // With no sheet open, nothing is injected or loaded, and the caller learns from the false
    // result that nothing is shown.
    if (sheet == null) {
        return false
    }
    val viewModel: LoyaltyViewModel = koinInject()
    val listStore: PromoListStore = koinInject()
    val analyticsStore: PromoAnalyticsStore = koinInject()
    val state by viewModel.state.collectAsState()
    val session: SessionManager = koinInject()
    // The load re-runs whenever promoId changes. A null id is passed through to load unchanged.
    LaunchedEffect(promoId) { viewModel.load(promoId) }
    // Keyed on sheet, so each sheet change restarts the collector. Navigation events emitted by
    // the view model move the host between sheets, or close it with null.
    LaunchedEffect(sheet) { viewModel.navigation.collect { onNavigate(it) } }
    when (sheet) {
        PromoSheet.PICKER -> PromoPickerSheet(
            viewModel,
            role,
            onDismiss,
            { id ->
                onSelected(id)
                // After the selection is reported, the host closes. onSelected must therefore not
                // depend on the sheet still being open.
                onNavigate(null)
            },
            {
                // startNew runs before the navigation so that the editor opens on a fresh promo
                // rather than on the last loaded one.
                viewModel.startNew()
                onNavigate(PromoSheet.EDITOR)
            },
        )

        PromoSheet.DETAIL -> PromoDetailSheet(
            promoId ?: "",
            viewModel,
            role,
            { onNavigate(PromoSheet.EDITOR) },
            { onNavigate(PromoSheet.PICKER) },
        )

        PromoSheet.EDITOR -> PromoEditorSheet(
            state.promo,
            session.currentUserId() ?: "",
            state.isSaving,
            { if (!state.isSaving) onNavigate(PromoSheet.DETAIL) },
            { viewModel.update(it) },
            { first, second -> viewModel.save(first, second) },
        )

        PromoSheet.CATALOG -> PromoCatalogSheet(listStore, onDismiss)

        PromoSheet.ANALYTICS -> PromoAnalyticsSheet(analyticsStore, onDismiss)
    }
    return true
}
/** Finds the `aapt:attr` child that inlines the resource for the android attribute [name]. */
fun findAaptAttr(element: XmlElement, name: String): XmlElement? {
    // aapt:attr names its target with the element's own prefix for the android namespace, for
    // example "android:fillColor". The prefix is therefore looked up rather than assumed.
    val prefix: String = element.domNode.lookupPrefix("http://schemas.android.com/apk/res/android")
    return element.childrenOfType<XmlElement>().firstOrNull { child ->
        child.domNode.namespaceURI == "http://schemas.android.com/aapt" &&
            child.domNode.localName == "attr" &&
            child.domElement.getAttribute("name") == "$prefix:$name"
    }
}

/** Value of the android attribute [name], or null when absent or blank. */
fun androidAttr(element: XmlElement, name: String): String? {
    // Under the DOM API, getAttributeNS returns an empty string for an absent attribute. Blank
    // values are therefore treated the same as absent ones.
    val value: String = element.domElement.getAttributeNS("http://schemas.android.com/apk/res/android", name)
    if (!value.isBlank()) {
        return value
    }
    return null
}
/** Color stops of a gradient: its `item` children, or start/center/end colors when there are none. */
fun gradientStops(gradient: XmlElement): Array<Pair<Float, Color>> {
    val items = gradient.childrenOfType<XmlElement>()
        .filter { it.domNode.nodeName == "item" }
        .toList()
    val stops = ArrayList<Pair<Float, Color>>()
    items.forEachIndexed { index, item ->
        var offset = index.toFloat() / items.lastIndex.coerceAtLeast(1)
        val offsetAttr = androidAttr(item, "offset")
        if (offsetAttr != null) {
            // An explicit offset replaces the spaced default. A non-numeric value throws
            // NumberFormatException.
            offset = offsetAttr.toFloat()
        }
        val colorAttr = androidAttr(item, "color")
        val stop = if (colorAttr != null) offset to Color(parseColor(colorAttr)) else null
        // Items without a color add no stop but still take their index, so the spacing of the
        // other items is unchanged.
        if (stop != null) {
            stops.add(stop)
        }
    }
    // The start/center/end colors are used only when no item produced a stop. They sit at 0, 0.5
    // and 1. If none of them is set either, the array is empty.
    if (stops.isEmpty()) {
        val startColor = androidAttr(gradient, "startColor")?.let { parseColor(it) }
        val centerColor = androidAttr(gradient, "centerColor")?.let { parseColor(it) }
        val endColor = androidAttr(gradient, "endColor")?.let { parseColor(it) }
        if (startColor != null) {
            stops.add(0f to Color(startColor))
        }
        if (centerColor != null) {
            stops.add(0.5f to Color(centerColor))
        }
        if (endColor != null) {
            stops.add(1f to Color(endColor))
        }
    }
    return stops.toTypedArray()
}

/** Builds the brush of the child `gradient` element, or null when there is none. */
fun parseGradient(element: XmlElement): Brush? {
    val gradient = element.childrenOfType<XmlElement>()
        .firstOrNull { it.domNode.nodeName == "gradient" } ?: return null
    // An unknown or missing type gives no brush. A missing coordinate or radius defaults to 0.
    return when (androidAttr(gradient, "type")) {
        "linear" -> Brush.linearGradient(
            *gradientStops(gradient),
            start = Offset(
                androidAttr(gradient, "startX")?.toFloat() ?: 0f,
                androidAttr(gradient, "startY")?.toFloat() ?: 0f,
            ),
            end = Offset(
                androidAttr(gradient, "endX")?.toFloat() ?: 0f,
                androidAttr(gradient, "endY")?.toFloat() ?: 0f,
            ),
            tileMode = androidAttr(gradient, "tileMode")?.let { parseTileMode(it) } ?: TileMode.Clamp,
        )

        "radial" -> Brush.radialGradient(
            *gradientStops(gradient),
            center = Offset(
                androidAttr(gradient, "centerX")?.toFloat() ?: 0f,
                androidAttr(gradient, "centerY")?.toFloat() ?: 0f,
            ),
            radius = androidAttr(gradient, "gradientRadius")?.toFloat() ?: 0f,
            tileMode = androidAttr(gradient, "tileMode")?.let { parseTileMode(it) } ?: TileMode.Clamp,
        )

        "sweep" -> Brush.sweepGradient(
            *gradientStops(gradient),
            center = Offset(
                androidAttr(gradient, "centerX")?.toFloat() ?: 0f,
                androidAttr(gradient, "centerY")?.toFloat() ?: 0f,
            ),
        )

        else -> null
    }
}

/** Adds the groups, clip paths and paths under [element] to [builder]. */
fun inflateVector(element: XmlElement, builder: ImageVector.Builder, groupStack: GroupStack) {
    // One type stack is shared by every recursion level, so the Virtual entries pushed by clip
    // paths are popped by the enclosing group's loop below.
    val groupTypes = groupStack.types
    for (child in element.childrenOfType<XmlElement>()) {
        when (child.domNode.nodeName) {
            "clip-path" -> {
                val name = androidAttr(child, "name") ?: ""
                // A missing pathData yields an empty node list rather than an error.
                val clipPath = addPathNodes(androidAttr(child, "pathData"))
                builder.addGroup(name = name, clipPathData = clipPath)
                // A clip path opens a group of its own that closes with the enclosing real group.
                groupTypes.add(GroupType.Virtual)
            }

            "group" -> {
                builder.addGroup(
                    name = androidAttr(child, "name") ?: "",
                    rotate = androidAttr(child, "rotation")?.toFloat() ?: 0f,
                    pivotX = androidAttr(child, "pivotX")?.toFloat() ?: 0f,
                    pivotY = androidAttr(child, "pivotY")?.toFloat() ?: 0f,
                    scaleX = androidAttr(child, "scaleX")?.toFloat() ?: 1f,
                    scaleY = androidAttr(child, "scaleY")?.toFloat() ?: 1f,
                    translationX = androidAttr(child, "translateX")?.toFloat() ?: 0f,
                    translationY = androidAttr(child, "translateY")?.toFloat() ?: 0f,
                )
                // Push Real before recursing so that the closing loop knows where this group's own
                // entries begin.
                groupTypes.add(GroupType.Real)
                inflateVector(child, builder, groupStack)
                // Close this group together with any clip-path groups opened inside it.
                do {
                    // Each pop closes one group in the builder. The loop keeps popping while the
                    // popped entry is Virtual, and it stops after the first Real entry. This
                    // closes the Real group opened above plus every clip-path group opened
                    // directly inside it. For example, the stack [Real, Virtual, Virtual] takes
                    // three clearGroup calls.
                    val type = groupTypes.removeLastOrNull()
                    builder.clearGroup()
                } while (type == GroupType.Virtual)
            }

            "path" -> {
                val pathData = addPathNodes(androidAttr(child, "pathData"))
                val fillTypeAttr = androidAttr(child, "fillType")
                // Only nonZero and evenOdd are accepted. Any other value aborts inflation with an
                // exception, and the cap and join below follow the same rule.
                val fillType = if (fillTypeAttr != null) {
                    when (fillTypeAttr) {
                        "nonZero" -> PathFillType.NonZero
                        "evenOdd" -> PathFillType.EvenOdd
                        else -> throw UnsupportedOperationException("unknown fillType: $fillTypeAttr")
                    }
                } else {
                    PathFillType.NonZero
                }
                val name = androidAttr(child, "name") ?: ""
                val fillColor = androidAttr(child, "fillColor")
                // An inline color wins. Only when it is absent is an aapt:attr gradient used, and
                // without either the path has no fill.
                val fill: Brush? = if (fillColor != null) {
                    SolidColor(Color(parseColor(fillColor)))
                } else {
                    findAaptAttr(child, "fillColor")?.let { parseGradient(it) }
                }
                val fillAlpha = androidAttr(child, "fillAlpha")?.toFloat() ?: 1f
                val strokeColor = androidAttr(child, "strokeColor")
                val stroke: Brush? = if (strokeColor != null) {
                    SolidColor(Color(parseColor(strokeColor)))
                } else {
                    findAaptAttr(child, "strokeColor")?.let { parseGradient(it) }
                }
                val strokeAlpha = androidAttr(child, "strokeAlpha")?.toFloat() ?: 1f
                val strokeWidth = androidAttr(child, "strokeWidth")?.toFloat() ?: 1f
                val capAttr = androidAttr(child, "strokeLineCap")
                val strokeCap = if (capAttr != null) {
                    when (capAttr) {
                        "round" -> StrokeCap.Round
                        "butt" -> StrokeCap.Butt
                        "square" -> StrokeCap.Square
                        else -> throw UnsupportedOperationException("unknown strokeCap: $capAttr")
                    }
                } else {
                    StrokeCap.Butt
                }
                val joinAttr = androidAttr(child, "strokeLineJoin")
                val strokeJoin = if (joinAttr != null) {
                    when (joinAttr) {
                        "round" -> StrokeJoin.Round
                        "miter" -> StrokeJoin.Miter
                        "bevel" -> StrokeJoin.Bevel
                        else -> throw UnsupportedOperationException("unknown strokeJoin: $joinAttr")
                    }
                } else {
                    StrokeJoin.Miter
                }
                val miterLimit = androidAttr(child, "strokeMiterLimit")?.toFloat() ?: 1f
                val trimStart = androidAttr(child, "trimPathStart")?.toFloat() ?: 0f
                val trimEnd = androidAttr(child, "trimPathEnd")?.toFloat() ?: 1f
                val trimOffset = androidAttr(child, "trimPathOffset")?.toFloat() ?: 0f
                builder.addPath(
                    pathData = pathData,
                    pathFillType = fillType,
                    name = name,
                    fill = fill,
                    fillAlpha = fillAlpha,
                    stroke = stroke,
                    strokeAlpha = strokeAlpha,
                    strokeLineWidth = strokeWidth,
                    strokeLineCap = strokeCap,
                    strokeLineJoin = strokeJoin,
                    strokeLineMiter = miterLimit,
                    trimPathStart = trimStart,
                    trimPathEnd = trimEnd,
                    trimPathOffset = trimOffset,
                )
            }
        }
    }
}
