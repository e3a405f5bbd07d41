// Stands for the type of ComposeUiNode.Companion's setters (R8 short name e2.i): a node and a value to set.
package e2

typealias i = Function2<*, *, Unit>
