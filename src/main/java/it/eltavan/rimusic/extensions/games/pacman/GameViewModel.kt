package it.eltavan.rimusic.extensions.games.pacman

/** The pacman game's state, as its board takes it. */
class GameViewModel
