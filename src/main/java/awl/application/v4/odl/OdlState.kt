package awl.application.v4.odl

/** State of video data on device. */
sealed class OdlState
