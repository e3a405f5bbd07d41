/*
 * Bundles several two-argument callbacks in one class whose integer kind picks the behaviour.
 * Kinds 0 to 4 take a Composer and an integer flag word and emit one icon or one text, and the
 * remaining kinds only cast both arguments to lists. Every branch returns Unit. The companion
 * creates one instance for each of kinds 0 to 4 when the class loads, and callers share those
 * objects.
 */
package app.navigation2

import androidx.compose.foundation.layout.m
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import material.Icon2
import material.TextComposable
import app.compose.theme.AccentPalette
import app.icons.getAddIcon
import app.ui.screens2.getCardGiftcard

/**
 * kind is fixed at construction, and any value other than 0 to 6 or 10 falls through to the last
 * branch.
 */
class BannerLambda(private val kind: Int) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
    0 -> {
      val composer = p1 as Composer
      // When the low two bits of the flag word equal 2 and the composer allows skipping, the whole
      // group is skipped and nothing is emitted again.
      if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // The icon gets a content description, but no modifier and a 0L colour argument.
        Icon2.Icon(getAddIcon(), "New Order", null, 0L, composer, 48, 12)
      }
      Unit
    }

    1 -> {
      val composer = p1 as Composer
      if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        Icon2.Icon(getAddIcon(), "New Customer", null, 0L, composer, 48, 12)
      }
      Unit
    }

    2 -> {
      val composer = p1 as Composer
      if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // This icon has no content description and is sized with a 40 dp modifier and tinted with
        // the accent colour.
        Icon2.Icon(getCardGiftcard(), null, Modifier.m(40.dp), AccentPalette.getColor01(), composer, 3504, 0)
      }
      Unit
    }

    3 -> {
      val composer = p1 as Composer
      if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // Only the text and a bold weight are set, and the other style arguments stay empty or
        // zero.
        TextComposable.Text(
          "Sesi Berakhir", null, 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null,
          composer, 196614, 0, 131038
        )
      }
      Unit
    }

    4 -> {
      val composer = p1 as Composer
      if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // Unlike kind 3, the weight argument is null here.
        TextComposable.Text(
          "Sesi login Anda telah berakhir. Silakan login kembali untuk melanjutkan.", null, 0L, 0L, null, 0L,
          null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
        )
      }
      Unit
    }

    // Stack change callbacks: (newStack, oldStack)
    5, 6, 10 -> {
      // Both casts throw ClassCastException when an argument is not a List, so a caller with the
      // wrong types fails here.
      val newStack = p1 as List<*>
      val oldStack = p2 as List<*>
      newStack.size
      oldStack.size
      Unit
    }

    else -> {
      // Unlisted kinds still enforce the list types through these casts.
      p1 as List<*>
      p2 as List<*>
      Unit
    }
  }

  companion object {
    @JvmField
    val newOrderBanner = BannerLambda(0)

    @JvmField
    val newCustomerBanner = BannerLambda(1)

    @JvmField
    val cartBanner = BannerLambda(2)

    @JvmField
    val sessionExpiredBanner = BannerLambda(3)

    @JvmField
    val loginExpiredBanner = BannerLambda(4)
  }
}
