// Stands for the foundation default that GestureDefaults keeps as flingCurve (R8 named its class app.gesture.Account); nothing reads a member of it.
package app.gesture

class Account
