/*
 * Holds a page list and the selected index in serializable form.
 */
package com.arkivanov.decompose.router.pages

import kotlinx.serialization.Serializable

@Serializable
private class SerializablePages<out C: Any>(
    val items: List<C>,
    val selectedIndex: Int,
)
