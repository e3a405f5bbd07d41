/*
 * Builds the main shell's top-bar actions and its profile page. ShellActions shows only a Close
 * button while an area is open; otherwise it offers Add Outlet on the Outlets tab and Profile, and
 * reports each choice through onOpen. ProfileArea gets the auth repository and session through
 * Koin, loads the user profile into state, and watches the session's provider and active outlet.
 * InfoCard draws each resulting fact with an icon in theme colours.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.auth4.AuthRepository
import app.auth4.SessionManager
import app.result.Failure
import app.result.Result2
import app.result.Success
import app.serialization.User
import app.ui4.ProfileInfoCard
import org.koin.compose.koinInject

/**
 * The main shell's top-bar actions: Add outlet (on the Outlets tab), the profile, and Close while
 * one of them is open. [onOpen] takes the area's name ("Add Outlet", "Profile") or null.
 */
@Composable
fun ShellActions(open: String?, onOutlets: Boolean, onOpen: (String?) -> Unit) {
    if (open != null) {
        IconButton({ onOpen(null) }) { Icon(Icons.Filled.Close, "Close") }
        // The early return hides Add Outlet and Profile while an area is open, so Close is the
        // only action.
        return
    }
    if (onOutlets) IconButton({ onOpen("Add Outlet") }) { Icon(Icons.Filled.Add, "Add Outlet") }
    IconButton({ onOpen("Profile") }) { NavScreenContent.profileIconContent() }
}

/** "My Profile": the signed-in user (AuthRepository.getUserProfile), the business and the active outlet; its Logout button runs [onLogout]. */
@Composable
fun ProfileArea(onLogout: () -> Unit = {}) {
    val repository: AuthRepository = koinInject()
    val session: SessionManager = koinInject()
    // produceState starts at null and relaunches only when repository changes, so the profile is
    // fetched once while this page stays composed; the null value drives the spinner below.
    val result by produceState<Result2<User>?>(null, repository) { value = repository.getUserProfile() }
    // collectAsState recomposes the page whenever the session's provider or active outlet changes,
    // independently of the profile load.
    val provider by session.provider.collectAsState()
    val outlet by session.activeOutlet.collectAsState()
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        NavScreenContent.myProfileContent()
        when (val r = result) {
            // A null result means the fetch has not returned yet; a Failure without a message
            // falls back to a fixed text.
            null -> CircularProgressIndicator()
            is Failure -> Text(r.error.message ?: "The profile could not be loaded", color = MaterialTheme.colorScheme.error)
            is Success -> {
                val user = r.value
                // The name falls back to the username when fullName is null.
                InfoCard(Icons.Filled.Person, user.fullName ?: user.username, "Name")
                InfoCard(Icons.Filled.Email, user.email, "Email")
                InfoCard(Icons.Filled.Star, user.role.name, "Role")
            }
        }
        // The business and outlet cards appear whenever the session holds them, even if the
        // profile load failed.
        provider?.let { InfoCard(Icons.Filled.Home, it.businessName, "Business (${it.providerCode})") }
        outlet?.let { InfoCard(Icons.Filled.Home, it.name, "Active outlet (${it.code})") }
        androidx.compose.material3.OutlinedButton(onLogout, Modifier.fillMaxWidth()) { with(LogoutButtonContent) { ButtonScopeContent() } }
    }
}

@Composable
private fun InfoCard(icon: ImageVector, title: String, subtitle: String) {
    // The primaryContainer, onSurface, onSurfaceVariant and primary colours are each passed as
    // their packed value bits converted to Long.
    val colors = MaterialTheme.colorScheme
    Card {
        ProfileInfoCard(
            colors.primaryContainer.value.toLong(), title, colors.onSurface.value.toLong(),
            subtitle, colors.onSurfaceVariant.value.toLong(), icon, colors.primary.value.toLong(),
        )(this, u0.q_2.wrap(currentComposer), 0)
    }
}
