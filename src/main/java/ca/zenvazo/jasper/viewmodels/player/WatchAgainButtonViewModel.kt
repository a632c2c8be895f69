package ca.zenvazo.jasper.viewmodels.player

import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel

/**
 * Button that plays the last content again once playback has ended.
 */
class WatchAgainButtonViewModel : MutableButtonViewModel()
