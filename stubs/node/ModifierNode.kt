// Stand-in for the modifier node of Compose foundation's text field, a library internal that no served jar
// publishes (StateSyncCoroutine kind 1 only hands it on).
package node

interface ModifierNode
