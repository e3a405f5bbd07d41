package app.order

/** The outlet detail's view model ([OutletViewModel]) under the name the outlet form's lambdas (app.outlet.ScreenContentLambda) take it by. */
interface OrderItem
