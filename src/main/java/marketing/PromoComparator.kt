package marketing

import app.model.ProviderPromo

/** Orders promos for the analytics lists, by [kind]: 0 most used first (the top promos). */
class PromoComparator(private val kind: Int) : Comparator<ProviderPromo> {
    override fun compare(a: ProviderPromo, b: ProviderPromo): Int = b.usageCount.compareTo(a.usageCount)
}
