package it.eltavan.rimusic.extensions.pip

/** Enters picture-in-picture: [enterPip] tells whether the activity went into it. */
class PipHandler(val enterPip: () -> Boolean)
