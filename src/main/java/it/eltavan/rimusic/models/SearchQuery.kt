/*
 * One search query, whose text is its only field and its equality key.
 */
package it.eltavan.rimusic.models

data class SearchQuery(val query: String)
