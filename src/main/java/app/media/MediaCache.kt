package app.media

/**
 * The media (photo) cache over MediaCacheDao and the preference store, registered in Koin
 * (ItemContinuation kind 0); nothing reads through it yet.
 */
class MediaCache
