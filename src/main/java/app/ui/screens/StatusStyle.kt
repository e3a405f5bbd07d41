package app.ui.screens

/** A status's label and colours ([StatusInfo], as [statusStyles] holds them) under the name the processing card gives them. */
typealias StatusStyle = StatusInfo
