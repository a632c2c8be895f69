/*
 * Describes the share tab: a title, buttons for three social networks each paired with a publisher
 * of its share link, and buttons that copy the link or the embed code, each with its own
 * success-message label.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

import ca.zenvazo.jasper.viewmodels.extensions.JasperLabelButtonViewModel

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperShareViewModel : ViewModel {

    val title: LabelViewModel

    val facebookShareButton: JasperLabelButtonViewModel
    val facebookShareLink: Publisher<String>
    val linkedInShareButton: JasperLabelButtonViewModel
    val linkedInShareLink: Publisher<String>
    val twitterShareButton: JasperLabelButtonViewModel
    val twitterShareLink: Publisher<String>

    val copyLinkButton: JasperLabelButtonViewModel
    val copyLinkSuccessMessage: LabelViewModel
    val copyEmbedButton: JasperLabelButtonViewModel
    val copyEmbedSuccessMessage: LabelViewModel
}
