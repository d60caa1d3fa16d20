package it.eltavan.rimusic

import androidx.activity.ComponentActivity

class MainActivity : ComponentActivity()
