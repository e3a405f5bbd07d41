package app.auth4

/** Stores [value] as the cached item [id] (the address save's name for [EntityCache.putItem]). */
fun <T : Any> EntityCache<T>.put(value: T, id: String) = putItem(value, id)
