// Stands for kotlinx.coroutines.channels.BufferOverflow under the name app.textinput uses (app.channel.OverflowPolicy).
package app.channel

typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
