/*
 * Holds no state; every instance is alike and carries nothing.
 */
package it.eltavan.rimusic.models

class PipedSession
