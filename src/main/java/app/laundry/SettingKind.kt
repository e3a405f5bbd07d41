package app.laundry

/** The base of [SettingKindSingleton], its one case in the tree. */
abstract class SettingKind
