package it.eltavan.rimusic.ui.screens.ondevice

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Where the on-device screens read the device's media. */
val mediaScope = CoroutineScope(Dispatchers.IO + CoroutineName("media"))
