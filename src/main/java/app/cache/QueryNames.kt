package app.cache

// The sync-history queries whose parameters CacheRowMapper's kinds 8 and 9 bind, under the names
// it casts to: selectByTrigger (trigger type, limit) and selectRecent (limit).
typealias AgentTaskSerializer = SelectByTriggerQuery<*>
typealias AgentTaskCompanion = SelectRecentQuery<*>
