/*
 * Holds twenty-five reusable pieces of outlet screen content, such as titles, back and action
 * icons, a small rounded bar and search hint text, each picked by the integer given at
 * construction. The no-argument invoke() branches on that integer and emits one composable. The
 * two-argument invoke lets an instance run where a function taking a Composer and a flags value is
 * expected, and passes both through to that branch. The companion creates one shared instance per
 * index from 0 to 24, so callers reuse these objects instead of building new lambdas.
 */
package app.outlet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.executor2.OrderComponents
import app.navigation.NavigationIcons
import app.ui.screens2.AppComposables
import app.ui.screens2.AppIcons
import app.ui.screens2.AppScreens2
import app.ui.screens2.getMoreVertIcon
import app.ui.screens2.searchIcon
import app.ui.screens3.UiComposables
import app.ui.screens2.getChevronRightIcon

/**
 * Composable content pieces of the outlet screens, picked by index.
 */
class OutletScreenLambda(val argCountBase: Int) : Function2<Any?, Any?, Any?> {
    @Composable
    operator fun invoke() {
        // Indices 1, 2, 6, 13 and 18 emit the same back-arrow icon, and 10 and 19 differ only in
        // the 16 dp size, so changing how one screen's back or edit icon looks means editing each
        // of those branches.
        when (argCountBase) {
            0 -> {
                Text(
                    text = "Kapasitas Outlet",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            1 -> {
                Icon(
                    imageVector = OrderComponents.arrowBackIcon,
                    contentDescription = "Back"
                )
            }
            2 -> {
                Icon(
                    imageVector = OrderComponents.arrowBackIcon,
                    contentDescription = "Back"
                )
            }
            // The save icon has a null description, so accessibility services skip it. The 8 dp
            // spacer after it only separates the icon from following content horizontally when the
            // caller emits this inside a Row.
            3 -> {
                Icon(
                    imageVector = AppIcons.saveIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(
                    modifier = Modifier.width(8.dp)
                )
            }
            4 -> {
                Text(
                    text = "kg",
                    color = AccentPalette.color13,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            5 -> {
                Text(
                    text = "Jam Operasional",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            6 -> {
                Icon(
                    imageVector = OrderComponents.arrowBackIcon,
                    contentDescription = "Back"
                )
            }
            7 -> {
                // Padding comes before the size modifiers, so the laid-out box is 32 dp wide and
                // 28 dp tall (4 + 12 + 12), while clip and background apply only to the inner 32
                // by 4 dp area. A 2 dp corner radius on a 4 dp height gives fully rounded ends.
                Box(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .width(32.dp)
                        .height(4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(AccentPalette.color13)
                )
            }
            // Indices 8 and 9 are mirrored arrows with the same tint. Their content descriptions
            // are the only text announced for these icons, so they must stay set.
            8 -> {
                Icon(
                    imageVector = NavigationIcons.keyboardArrowLeftIcon(),
                    contentDescription = "Bulan sebelumnya",
                    tint = AccentPalette.color12
                )
            }
            9 -> {
                Icon(
                    imageVector = getChevronRightIcon(),
                    contentDescription = "Bulan berikutnya",
                    tint = AccentPalette.color12
                )
            }
            // The edit and delete icons are both shrunk to 16 dp and differ only in icon and tint,
            // color01 against color08.
            10 -> {
                Icon(
                    imageVector = AppIcons.editIcon,
                    contentDescription = "Edit",
                    modifier = Modifier.size(16.dp),
                    tint = AccentPalette.color01
                )
            }
            11 -> {
                Icon(
                    imageVector = AppComposables.deleteIcon,
                    contentDescription = "Hapus",
                    modifier = Modifier.size(16.dp),
                    tint = AccentPalette.color08
                )
            }
            12 -> {
                Text(
                    text = "Kalender Outlet",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            13 -> {
                Icon(
                    imageVector = OrderComponents.arrowBackIcon,
                    contentDescription = "Back"
                )
            }
            14 -> {
                Icon(
                    imageVector = UiComposables.addIcon,
                    contentDescription = "Tambah",
                    tint = AccentPalette.color01
                )
            }
            // Indices 15 and 16 set no style, so they inherit the ambient LocalTextStyle of
            // wherever the caller places them.
            15 -> {
                Text(text = "Hapus Jadwal")
            }
            16 -> {
                Text(text = "Apakah Anda yakin ingin menghapus jadwal ini?")
            }
            17 -> {
                Text(
                    text = "Detail Outlet",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            18 -> {
                Icon(
                    imageVector = OrderComponents.arrowBackIcon,
                    contentDescription = "Back"
                )
            }
            19 -> {
                Icon(
                    imageVector = AppIcons.editIcon,
                    contentDescription = "Edit",
                    tint = AccentPalette.color01
                )
            }
            // This is the only title here that uses Bold; the other titles at 0, 5, 12 and 17 use
            // SemiBold with the same titleMedium style.
            20 -> {
                Text(
                    text = "Manage Outlets",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            21 -> {
                Icon(
                    imageVector = AppScreens2.menuIcon,
                    contentDescription = "Menu"
                )
            }
            22 -> {
                Icon(
                    imageVector = getMoreVertIcon(),
                    contentDescription = "More",
                    tint = AccentPalette.color12
                )
            }
            23 -> {
                Text(
                    text = "Search outlets by name or location",
                    color = AccentPalette.color13,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            else -> {
                // Reached by index 24 and by any other value outside 0 to 23, including negatives.
                // It shows a decorative search icon with a null description.
                Icon(
                    imageVector = searchIcon(),
                    contentDescription = null,
                    tint = AccentPalette.color13
                )
            }
        }
    }

    /** The lowered body (composer, changed flags) that the slot holders' ComposableLambda runs. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Wrapping this() in a @Composable lambda gives a value that can be called in its
        // Composer-taking form. The no-argument call can't be made directly from this
        // non-composable override.
        val body: @Composable () -> Unit = { this() }
        (body as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
        // Function2 must return Any?, so Unit is returned explicitly to match the Unit-returning
        // composable call.
        return Unit
    }

    companion object {
        @JvmField val capacityTitle = OutletScreenLambda(0)
        @JvmField val backButton = OutletScreenLambda(1)
        @JvmField val backButtonCopy = OutletScreenLambda(2)
        @JvmField val saveIcon = OutletScreenLambda(3)
        @JvmField val unitLabel = OutletScreenLambda(4)
        @JvmField val operatingHoursTitle = OutletScreenLambda(5)
        @JvmField val backButtonCopy2 = OutletScreenLambda(6)
        @JvmField val chipRow = OutletScreenLambda(7)
        @JvmField val prevMonthButton = OutletScreenLambda(8)
        @JvmField val nextMonthButton = OutletScreenLambda(9)
        @JvmField val editButton = OutletScreenLambda(10)
        @JvmField val deleteButton = OutletScreenLambda(11)
        @JvmField val outletCalendarTitle = OutletScreenLambda(12)
        @JvmField val backButtonCopy3 = OutletScreenLambda(13)
        @JvmField val addButton = OutletScreenLambda(14)
        @JvmField val deleteScheduleTitle = OutletScreenLambda(15)
        @JvmField val deleteScheduleMessage = OutletScreenLambda(16)
        @JvmField val outletDetailTitle = OutletScreenLambda(17)
        @JvmField val backButtonCopy4 = OutletScreenLambda(18)
        @JvmField val editButtonCopy = OutletScreenLambda(19)
        /**
         * What fast, dark, light, highContrast and largeText show is set only by branches 20 to
         * 24: the bold "Manage Outlets" title, a menu icon, a more icon, the search hint text and
         * the search icon.
         */
        @JvmField val fast = OutletScreenLambda(20)
        @JvmField val dark = OutletScreenLambda(21)
        @JvmField val light = OutletScreenLambda(22)
        @JvmField val highContrast = OutletScreenLambda(23)
        @JvmField val largeText = OutletScreenLambda(24)
    }
}
