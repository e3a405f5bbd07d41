package app.auth4

import app.finance.state.AccountListState
import app.model.ProviderEquipment

/**
 * Two callbacks of the list screens, picked by [kind]: 12 the key of an equipment row (its id),
 * 16 the chart of accounts after a failed refresh (loading ends with the list's error text).
 */
class ConfigLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        12 -> (p1 as ProviderEquipment).id
        else -> (p1 as AccountListState).copy(isLoading = false, isRevalidating = false, error = "Gagal memuat akun")
    }
}
