package it.eltavan.rimusic.extensions.games.pacman.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The food on the pacman board. */
class PacFood

/** How the pacman game's enemies move. */
class EnemyMovementModel

/** The pacman game's dialog. */
class DialogState

/** The pacman game's run: whether it is started. */
class GameStatsModel(val isGameStarted: MutableState<Boolean> = mutableStateOf(false))
