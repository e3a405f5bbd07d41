package model

/**
 * One entry of a pick list (ListItemRenderer kind 7), shown by [title] and [detail] (`entries.EntryRows.entryRow`);
 * SwitchLambda kind 13 makes a selectable row of its [id] and [name].
 */
class Entry(val id: String, val name: String, val title: String, val detail: String)
