/*
 * Gives the live indicator the button view model interface, with no members of its own.
 */
package ca.zenvazo.jasper.viewmodels.player.live

import com.mirego.trikot.viewmodels.ButtonViewModel

interface JasperLiveIndicatorViewModel : ButtonViewModel
