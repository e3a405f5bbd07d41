/*
 * Holds helpers that group service templates into labelled sections, format rupiah amounts and
 * parse colour, dimension and tile-mode strings. ScreenContent routes a product flow between list,
 * detail and add/edit screens through callbacks and a ProductViewModel injected by Koin. It
 * composes nothing and returns false when no screen is active, and returns true otherwise.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Density
import app.loader.ProductViewModel
import app.model.ProviderServiceTemplate
import app.ui3.ComposeScreens
import org.koin.compose.koinInject

/**
 * The LinkedHashMap keeps groups in the order their keys first appear, and the key puts the
 * subcategory first; category Food with subcategory Drinks gives "Drinks / Food", and a missing
 * category becomes "Other".
 */
fun groupTemplatesByCategory(templates: ArrayList<ProviderServiceTemplate>): ArrayList<Pair<String, List<ProviderServiceTemplate>>> {
  val groups = LinkedHashMap<String, ArrayList<ProviderServiceTemplate>>()
  for (t in templates) {
    val category = t.category?.name ?: "Other"
    val subcategory = t.subcategory?.name
    val key = if (subcategory != null) {
      "$subcategory / $category"
    } else {
      category
    }
    groups.getOrPut(key) { ArrayList() }.add(t)
  }
  // Each group's list is copied with toList, so later edits to the map's lists do not reach the
  // result.
  return groups.mapTo(ArrayList(groups.size)) { it.key to it.value.toList() }
}

fun formatRupiah(amount: Long): String {
  if (amount == 0L) {
    return "Rp 0"
  }
  // Trace for -1234567: digits "1234567" reversed to "7654321", chunks "765","432","1", joined
  // "765.432.1", reversed "1.234.567", giving "Rp -1.234.567".
  val digits = (if (amount < 0L) -amount else amount).toString()
  // Groups the digits in threes from the right, separated by dots
  return (if (amount < 0L) "Rp -" else "Rp ") +
          digits.reversed().chunked(3).joinToString(".").reversed()
}

/**
 * Returns an ARGB Int and throws IllegalArgumentException without a leading '#', or
 * NumberFormatException for non-hex digits; any length other than 4, 5, 7 or 9 gives opaque black.
 */
fun parseColor(color: String): Int {
  if (!color.startsWith("#")) {
    throw IllegalArgumentException("Invalid color value $color")
  }
  return when (color.length) {
    // Short forms: every hex digit is doubled, alpha is always opaque
    4 -> {
      // "#abc" gives C times 0x11 = 0xCC blue, 0xBB00 green and 0xAA0000 red, so the result is
      // 0xFFAABBCC.
      val rgb = color.substring(1).toUInt(16).toInt()
      0xFF000000.toInt() or ((rgb and 0xF) * 0x11) or (((rgb shr 4) and 0xF) * 0x1100) or (((rgb shr 8) and 0xF) * 0x110000)
    }

    5 -> {
      val rgba = color.substring(1).toUInt(16).toInt()
      ((rgba and 0xF) * 0x11) or
              (((rgba shr 4) and 0xF) * 0x1100) or
              (((rgba shr 8) and 0xF) * 0x110000) or
              (((rgba shr 12) and 0xF) * 0x11000000) or
              0xFF000000.toInt()
    }

    7 -> {
      val rgb = color.substring(1).toUInt(16).toInt()
      0xFF000000.toInt() or rgb
    }

    // toUInt accepts values above Int.MAX_VALUE such as "#80FF0000", and toInt keeps the bits, so
    // the first byte becomes alpha.
    9 -> color.substring(1).toUInt(16).toInt()
    else -> 0xFF000000.toInt()
  }
}


/**
 * Returns a dp value: null gives 0f and "12dp" gives 12f, while "30px" at density 3 gives 10f. A
 * non-numeric prefix throws NumberFormatException.
 */
fun parseDimension(value: String?, density: Density): Float {
  return when {
    value == null -> 0f
    value.endsWith("dp") -> value.removeSuffix("dp").toFloat()
    value.endsWith("px") -> with(density) { value.removeSuffix("px").toFloat().toDp().value }
    else -> throw UnsupportedOperationException("value should ends with dp or px")
  }
}

/**
 * Matching is exact and case-sensitive, so "Clamp" throws.
 */
fun parseTileMode(tileMode: String): androidx.compose.ui.graphics.TileMode {
  return when (tileMode) {
    "clamp" -> androidx.compose.ui.graphics.TileMode.Clamp
    "repeated" -> androidx.compose.ui.graphics.TileMode.Repeated
    "mirror" -> androidx.compose.ui.graphics.TileMode.Mirror
    else -> throw UnsupportedOperationException("unknown tileMode: $tileMode")
  }
}

/**
 * At density 1 and font scale 1, parseDimension turns "30px" into 30f.
 */
fun defaultSize(): Density = Density(1f, 1f)

@Composable
fun ScreenContent(
  activeScreen: AddressDetailScreen?,
  selectedProductId: String?,
  onNavigate: (AddressDetailScreen?) -> Unit,
  onSelected: (Any?) -> Unit,
  onClearSelection: () -> Unit,
  onDismiss: () -> Unit,
): Boolean {
  if (activeScreen == null) return false

  val viewModel = koinInject<ProductViewModel>()
  val state by viewModel.state.collectAsState()

  if (activeScreen == AddressDetailScreen.AddEdit) {
    val isEdit = selectedProductId != null
    // Keyed on Unit, it starts once when AddEdit enters composition and keeps the isEdit captured
    // then. collect runs for the effect's lifetime, so each save navigates.
    LaunchedEffect(Unit) {
      viewModel.handleIntent(ProductListIntent.LoadCategories)
      viewModel.saved.collect {
        onNavigate(if (isEdit) AddressDetailScreen.Detail else AddressDetailScreen.List)
      }
    }
  }

  when (activeScreen) {
    AddressDetailScreen.List -> {
      // Clearing the current selection before opening AddEdit makes the editor start a new
      // product, with back leading to List.
      EnvironmentPickerScreen(
        onBack = onDismiss,
        onComplete = { selected ->
          onSelected(selected)
        },
        onClearCurrent = {
          onClearSelection()
          onNavigate(AddressDetailScreen.AddEdit)
        }
      )
    }
    AddressDetailScreen.Detail -> {
      ComposeScreens.ProductDetailScreen(
        productId = selectedProductId ?: "",
        onBack = { onNavigate(AddressDetailScreen.List) },
        onEdit = { onNavigate(AddressDetailScreen.AddEdit) },
      )
    }
    AddressDetailScreen.AddEdit -> {
      // Editing goes back to Detail and creating goes back to List.
      val backTarget = if (selectedProductId != null) AddressDetailScreen.Detail else AddressDetailScreen.List
      selectedProductId?.let {
        // Keyed on the id, so a different id selects that product again.
        LaunchedEffect(it) {
          viewModel.handleIntent(ProductListIntent.SelectProduct(it))
        }
      }
      ProductEditorScreen(
        product = state.selectedProduct,
        categories = state.categories,
        isSaving = state.isSaving,
        onBack = { onNavigate(backTarget) },
        onIntent = { viewModel.handleIntent(it) },
        onSave = { product ->
          viewModel.handleIntent(ProductListIntent.SaveProduct(product, state.selectedProduct))
        },
      )
    }
  }
  return true
}
