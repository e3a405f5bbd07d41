// Stands for androidx.compose.material3.SelectableDates (R8 q0.u8): `a` is isSelectableDate.
@file:OptIn(ExperimentalMaterial3Api::class)
package q0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

interface u8_2 : SelectableDates {
    /** isSelectableDate(utcTimeMillis). */
    fun a(utcTimeMillis: Long): Boolean

    override fun isSelectableDate(utcTimeMillis: Long): Boolean = a(utcTimeMillis)
}
