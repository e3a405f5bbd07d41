package app.navigation2

// The auth screens that AppendScreenMapper's kinds 1 and else push, under the names it casts to.
typealias AgentTaskSerializer = ResetPasswordVerification
typealias EmailState = SetNewPassword
