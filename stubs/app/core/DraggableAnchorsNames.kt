// RowAnchors (foundation's DraggableAnchors in the app's plain form) under the R8 member names the app.core callers use: c is positionOf, b is closestAnchor.
package app.core

import app.receipt.RowAnchors

fun RowAnchors.c(value: Any?): Float = positionOf(value)

fun RowAnchors.b(position: Float, searchUpwards: Boolean): Any? = closestAnchor(position, searchUpwards)
