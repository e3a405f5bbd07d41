// Stands for Play services' AbstractSafeParcelable (R8 short name, under app.ui.components): the base of the requests it sends over a binder; the desktop host has none, so it adds nothing.
package app.ui.components

abstract class h_2
