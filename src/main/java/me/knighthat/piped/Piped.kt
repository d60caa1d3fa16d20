package me.knighthat.piped

class Piped
