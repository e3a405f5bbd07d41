package model

/** One row of a list whose rows a swipe dismisses (ListItemRenderer kind 17), shown by its [title]. */
class DismissibleItem(val id: String, val title: String)
