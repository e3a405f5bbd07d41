package model

/** The settings screen's selected item (SwitchLambda kind 19): the one of `selection`. */
typealias SelectedItem = selection.SelectedItem
