// Stands for Compose foundation's FlowLayoutBuildingBlocks.WrapInfo under the name FlowMeasure builds (RecursiveResult): whether the item ends its line (reachedEnd) and whether it ends the container.
package app.compose.buttons

class RecursiveResult(val reachedEnd: Boolean, val lastInContainer: Boolean)
