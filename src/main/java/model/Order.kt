package model

/** An order as the company order list shows it (ListItemRenderer kind 9): its [id] and the company it belongs to. */
class Order(val id: String, val companyId: String?)
