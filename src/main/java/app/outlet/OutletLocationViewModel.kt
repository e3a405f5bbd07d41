package app.outlet

import androidx.lifecycle.ViewModel
import app.auth4.SessionManager
import app.model.ProviderOutlet
import auth.dto.UserProviderResponse
import kotlinx.coroutines.flow.StateFlow

/** The outlet location form's view model: the signed-in provider's session and its outlets. */
class OutletLocationViewModel(private val session: SessionManager) : ViewModel() {
    val outlets: StateFlow<List<ProviderOutlet>> = session.outlets

    /** The provider the session signed in, whose outletId names its outlet; null when signed out. */
    fun currentSession(): UserProviderResponse? = session.provider.value
}
