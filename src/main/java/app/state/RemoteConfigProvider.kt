package app.state

/**
 * Source of remote configuration values, registered in Koin (ItemContinuation kind 12); MapHolder
 * (kind 13) starts with an empty map of them.
 */
class RemoteConfigProvider
