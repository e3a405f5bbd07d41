package model

/** One entry of a pick list (ListItemRenderer kind 7), shown by [title] and [detail] (`entries.EntryRows.entryRow`). */
class Entry(val title: String, val detail: String)
