/*
 * Whether the multi-action button is collapsed or expanded.
 */
package it.eltavan.rimusic.ui.components

enum class MultiFabState {
    Collapsed,
    Expanded
}
