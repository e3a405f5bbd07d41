package app.ui.keys

import app.model.ProviderServiceAddon
import app.model.ProviderServiceTemplate

/** A lazy list's key of an entry, by [kind]: 24 an add-on's id, 28 a service template's id. */
class KeySelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        24 -> (p1 as ProviderServiceAddon).id
        28 -> (p1 as ProviderServiceTemplate).id
        else -> throw IllegalArgumentException("KeySelector kind $kind")
    }
}
