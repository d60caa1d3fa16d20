package it.eltavan.rimusic.models

/** A folder of the device's songs. */
data class Folder(val name: String)
