package app.lifecycle2

/**
 * Holds a platform content value as the content callbacks hand it on: a ContentInfo built by
 * ContentInfoBuilder, or input content wrapped with its kind by CommitContentConnection.
 */
class SpecFilterStore @JvmOverloads constructor(@JvmField val value: Any?, @JvmField val kind: Int = 0)
