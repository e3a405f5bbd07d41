/*
 * Draws one staff member as a card in three rows. The first row holds an initials avatar, the
 * name, a tinted role badge, the optional employee ID and a menu button; the second holds the
 * optional user ID and a status label; the third holds a Detail button. Nothing is stored here:
 * the caller supplies the role color and the active flag, and taps come back through onAction and
 * onDetail. Role and status labels are Indonesian text picked by runtime type.
 */
package app.ui4

import r8names.k
import r8names.i
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.theme.AppColors as AccentPalette
import app.laundry.EmployeeStatusDefault as ActiveEmployeeStatus
import app.laundry.CashierRole
import app.laundry.CleanerRole
import app.laundry.DriverRole
import app.laundry.IronerRole
import app.laundry.EmployeeStatusVariantOne as LeaveEmployeeStatus
import app.laundry.ManagerRole
import app.laundry.OtherRole
import app.laundry.OwnerRole
import app.laundry.PackerRole
import app.model.ProviderStaff
import app.laundry.EmployeeStatusVariantTwo as SuspendedEmployeeStatus
import app.laundry.TerminatedEmployeeStatus
import app.laundry.WasherRole

/**
 * roleColor tints both the badge background (at 15% alpha) and its text, while isActive only
 * chooses the status label's color, never its wording.
 */
@Composable
fun StaffCard(
    member: ProviderStaff,
    roleColor: Color,
    isActive: Boolean,
    onDetail: () -> Unit,
    onAction: () -> Unit,
) {
    // The outer column pads the card by 16dp and puts 8dp between the three rows; it draws no
    // background or border itself.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Header: Avatar + Info
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Avatar
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(AccentPalette.primary.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                // Only the first two space-separated words count (repeated spaces make no empty word).
                // "Siti Nur Aisyah" gives "SN", and a single word "Budi" gives its first two letters, "BU".
                val initials = member.fullName.trim().split(" ").filter { it.isNotEmpty() }.let { names ->
                    if (names.size >= 2) "${names[0].first()}${names[1].first()}".uppercase()
                    else names.firstOrNull()?.take(2)?.uppercase() ?: "?"
                }
                // The 48dp circle centres at most two uppercase letters over a 12%-alpha primary
                // tint, and an empty or blank name shows "?".
                Text(
                    text = initials,
                    color = AccentPalette.primary,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.k,
                )
            }

            // Nama + Role badge
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The name is shown as stored, untrimmed, though the initials above come from the
                // trimmed text.
                Text(
                    text = member.fullName,
                    color = AccentPalette.textPrimary,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.k,
                )
                // Role badge
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(roleColor.copy(alpha = 0.15f))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                ) {
                    // The label follows the runtime class of member.role, so a CashierRole shows
                    // KASIR; a role type not listed here throws during composition, so a new role
                    // type needs its own branch.
                    Text(
                        text = when (member.role) {
                            is OwnerRole -> "PEMILIK"
                            is ManagerRole -> "MANAJER"
                            is CashierRole -> "KASIR"
                            is WasherRole -> "PENCUCI"
                            is IronerRole -> "PENYETRIKA"
                            is PackerRole -> "PENGEPAK"
                            is DriverRole -> "PENGEMUDI"
                            is CleanerRole -> "KEBERSIHAN"
                            is OtherRole -> "LAINNYA"
                            else -> throw NoWhenBranchMatchedException()
                        },
                        color = roleColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.k,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // When employeeId is null the line is left out, so the name column is one line
                // shorter.
                if (member.employeeId != null) {
                    // The null check above lets the ID be used as a non-null String here.
                    Text(
                        text = member.employeeId,
                        color = AccentPalette.textSecondary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            // Menu action
            IconButton(onClick = onAction, modifier = Modifier.size(32.dp)) {
                // The 20dp glyph sits in a 32dp IconButton, so the touch area is larger than the
                // drawn icon.
                Icon(
                    Icons.Default.MoreVert,
                    contentDescription = "Menu",
                    tint = AccentPalette.textSecondary,
                    modifier = Modifier.size(20.dp),
                )
            }
        }

        // User info
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // With a null userId a 1dp Spacer stands in, so the row keeps a first child and
            // SpaceBetween still pushes the status text to the right edge rather than the start.
            member.userId?.let { userId ->
                Text(
                    text = "ID: $userId",
                    color = AccentPalette.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            } ?: Spacer(Modifier.width(1.dp))
            // Status text follows the runtime class of member.status and ignores isActive, so a
            // SuspendedEmployeeStatus passed with isActive true shows Diskors in the success
            // color; an unlisted status type throws.
            Text(
                text = when (member.status) {
                    is ActiveEmployeeStatus -> "Aktif"
                    is SuspendedEmployeeStatus -> "Diskors"
                    is LeaveEmployeeStatus -> "Cuti"
                    is TerminatedEmployeeStatus -> "Diberhentikan"
                    else -> throw NoWhenBranchMatchedException()
                },
                color = if (isActive) AccentPalette.success else AccentPalette.textSecondary,
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.i,
            )
        }

        // Action button
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // Arrangement.End right-aligns this fixed 36dp-high button, which calls onDetail when
            // tapped.
            Button(
                onClick = onDetail,
                modifier = Modifier
                    .height(36.dp),
                shape = RoundedCornerShape(8.dp),
            ) {
                // A null contentDescription marks the icon as decorative, leaving the Detail text
                // to carry the meaning; both are white whatever the theme.
                Icon(
                    Icons.Default.Info,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White,
                )
                Spacer(Modifier.width(4.dp))
                Text("Detail", color = Color.White, fontSize = 12.sp)
            }
        }
    }
}
