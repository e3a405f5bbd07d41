package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.ProviderStaff
import app.ui4.SectionHeader
import app.ui4.roleOptions
import app.ui4.statusOptions
import androidx.compose.ui.draw.clip as clipTo

/** Pieces the staff screens (profile card, staff form, staff detail) draw with. */
object StaffComponents {
    /** The modifier clipped to [shape] (the profile card's rounded icon box). */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clipTo(shape)

    /**
     * The heading of the staff form's login access section (the password buttons below it): the
     * form's own section heading (app.ui4.SectionHeader); lowered callers hand their composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sectionHeader(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { SectionHeader("AKSES APLIKASI") }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The staff detail's first item: the name, and the role and status by the staff form's labels; lowered callers hand their composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun staffHeader(staff: ProviderStaff, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(staff.fullName, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
                Text("Peran: ${roleOptions.find { it.id == "${staff.role}" }?.name ?: staff.role.label}")
                Text("Status: ${statusOptions.find { it.id == "${staff.status}" }?.name ?: staff.status}")
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The staff detail's record below the header: employee ID, phone, e-mail and hire date. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun staffDetails(staff: ProviderStaff, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                staff.employeeId?.let { Text("ID: $it") }
                staff.phone?.let { Text("Telepon: $it") }
                staff.email?.let { Text("Email: $it") }
                Text("Tanggal Masuk: ${staff.hireDate}")
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
