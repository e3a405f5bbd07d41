package app.catalog

import app.auth4.SessionManager

/** The id of the outlet the session works in, as the catalog screens read it. */
internal val SessionManager.outletId: String? get() = activeOutlet.value?.id
