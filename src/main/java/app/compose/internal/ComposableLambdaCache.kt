/*
 * Keeps one content lambda per item key, so recompositions of the same item receive the same
 * lambda instance. getContent reuses an entry only while its index and content type still match,
 * and otherwise replaces it. getContentType answers from the cache first and falls back to the
 * provider returned by itemProvider.
 */
package app.compose.internal

import kotlin.jvm.functions.Function2
import lambdas.RestartableLambda
import providers.ItemContentLambda
import androidx.compose.runtime.saveable.SaveableStateHolder

public class ComposableLambdaCache(
    public val stateHolder: SaveableStateHolder,
    public val itemProvider: () -> Any?
) {
    /**
     * Keyed by item key; putting a new entry under an existing key keeps that key's original
     * insertion position.
     */
    public val cache: LinkedHashMap<Any?, CachedItemContent> = LinkedHashMap()

    // Reuses the cached lambda while the index and the content type stay the same.
    public fun getContent(index: Int, key: Any?, contentType: Any?): Function2<*, *, *> {
        val cached = cache[key]
        // A hit needs all three to match: same key, same index and equal content type; an item
        // moving from index 3 to 4 gets a new entry.
        if (cached != null && cached.index == index && cached.contentType == contentType) {
            val lambda = cached.lambda
            if (lambda == null) {
                // The lambda is built lazily on the first hit and stored on the entry, so later
                // hits return the same object.
                val body = ItemContentLambda(1, cached.owner, cached)
                val created = RestartableLambda(body, true, 1403994769)
                cached.lambda = created
                return created
            }
            return lambda
        }
        // Overwrites any stale entry under the same key.
        val entry = CachedItemContent(this, index, key, contentType)
        cache[key] = entry
        val lambda = entry.lambda
        if (lambda == null) {
            val body = ItemContentLambda(1, this, entry)
            val created = RestartableLambda(body, true, 1403994769)
            entry.lambda = created
            return created
        }
        return lambda
    }

    public fun getContentType(key: Any?): Any? {
        if (key != null) {
            val cached = cache[key]
            if (cached != null) {
                return cached.contentType
            }
            // On a cache miss the provider is fetched again; -1 from getIndex means the key is
            // unknown, which yields null.
            val provider = itemProvider.invoke() as ItemProvider
            val index = provider.getIndex(key)
            if (index != -1) {
                return provider.getContentType(index)
            }
        }
        return null
    }
}
