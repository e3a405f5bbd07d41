package app.proto.encoder

/** An SQLite database's open helper, as the delegating helpers of app.store wrap one. */
interface OpenHelper
