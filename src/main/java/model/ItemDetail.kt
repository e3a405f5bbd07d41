package model

/** The detail of the settings screen's selected item (SwitchLambda kind 19); nothing reads its members. */
class ItemDetail
