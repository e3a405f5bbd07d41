package app.ui.model

/** A state delivered to a StateSink. */
class BannerContinuation
