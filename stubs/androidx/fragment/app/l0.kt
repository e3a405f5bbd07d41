// Stands for androidx.fragment.app.Fragment under its R8 name l0 (the owner that Koin Android's view-model lazy takes).
@file:Suppress("ClassName")

package androidx.fragment.app

typealias l0 = Fragment
