package app.ui.keys

import app.model.ProviderServiceAddon

/** A lazy list's key of an entry, by [kind]: 24 an add-on's id. */
class KeySelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        24 -> (p1 as ProviderServiceAddon).id
        else -> throw IllegalArgumentException("KeySelector kind $kind")
    }
}
