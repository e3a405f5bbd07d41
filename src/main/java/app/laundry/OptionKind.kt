package app.laundry

/** The base of [OptionKindSingleton], its one case in the tree. */
abstract class OptionKind
