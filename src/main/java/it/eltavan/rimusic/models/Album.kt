package it.eltavan.rimusic.models

class Album
