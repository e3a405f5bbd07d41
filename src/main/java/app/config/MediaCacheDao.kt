package app.config

/**
 * The media cache table's access object, registered in Koin (DefinitionDispatcher kind 24) and
 * handed to the media cache.
 */
class MediaCacheDao
