package app.ui.components

/** The forms' lowered textField under the name the inventory forms import (ComposeCommon.textField). */
typealias ComposeCommon = app.receipt.FormFields
