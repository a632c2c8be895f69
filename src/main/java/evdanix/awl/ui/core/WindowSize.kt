package evdanix.awl.ui.core

/**
A [WindowSize] holds the width and height [WindowType] of a window.
 */
data class WindowSize (val width: WindowType, val height: WindowType)
