/*
 * Loop modes of the queue: default, repeat one song, or repeat all.
 */
package it.eltavan.rimusic.enums

enum class QueueLoopType {
    Default,
    RepeatOne,
    RepeatAll
}
