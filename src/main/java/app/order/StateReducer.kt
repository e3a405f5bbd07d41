package app.order
