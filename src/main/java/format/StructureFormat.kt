package format

/** A format piece that is not a concatenation: a directive, a constant or a set of alternatives. */
interface StructureFormat : Format
