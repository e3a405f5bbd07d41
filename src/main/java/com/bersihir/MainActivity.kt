package com.bersihir

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.cache.MainActivityContent

/**
 * The single activity: its content is the themed root (MainActivityContent kind 2).
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MainActivityContent(this, 2).invoke(currentComposer, 0)
        }
    }
}
