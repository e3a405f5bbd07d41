/*
 * Supplies the area form's region selection from a composer slot.
 */
package app.location

import app.catalog.LocationFormInitializer
import app.outlet.SelectionState

object LocationForms {
    /** Remembers the region selection the initializer builds, once per composition slot. */
    fun rememberLocationForm(initializer: LocationFormInitializer, composer: u0.n_2, changed: Int): SelectionState {
        val composerImpl = composer as u0.q_2
        composerImpl.Z(-1300000000)
        var form = composerImpl.P()
        // The initializer runs only when P hands back u0.m_2.a; otherwise the value already held
        // is cast and returned.
        if (form == u0.m_2.a) {
            form = initializer()
            composerImpl.j0(form)
        }
        composerImpl.r(false)
        return form as SelectionState
    }
}
