// Stands for Compose foundation's LazyLayoutItemContentFactory.CachedItemContent: one key's entry in ComposableLambdaCache, its last index and content type, and its content lambda once made.
package app.compose.internal

class CachedItemContent(val owner: ComposableLambdaCache, var index: Int, val key: Any?, val contentType: Any?) {
    var lambda: kotlin.jvm.functions.Function2<*, *, *>? = null
}
