package promo

import app.promo.state.LoyaltyIntent

/** The promo sheet's name for loading the loyalty program members. */
typealias LoadLoyaltyIntent = LoyaltyIntent.DetailIntent
