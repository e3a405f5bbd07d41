// Stands for Compose resources' vector build context (internal in components-resources): the kinds
// of the groups open while a vector drawable is read.
package app.vector

import app.vectorxml.GroupType

class GroupStack {
    val types: MutableList<GroupType> = mutableListOf()
}
