package app.auth4
