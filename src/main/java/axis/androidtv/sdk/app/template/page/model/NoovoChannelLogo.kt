/*
 * Noovo channel metadata; every pagePath here is empty, so these entries in effect supply only the
 * value and the logo drawable.
 */
package axis.androidtv.sdk.app.template.page.model

import axis.androidtv.sdk.app.R

enum class NoovoChannelLogo(override val value: String,
                            override val pagePath: String,
                            override val logoRes: Int) : IChannelMetaProvider {
    Noovo("noovo", "", R.drawable.ic_noovo_colour_logo),
    CanalVie("canal vie", "", R.drawable.ic_noovo_vie_colour_logo),
    CanalD("canal d", "", R.drawable.ic_noovo_d_colour_logo),
    Investigation("investigation", "", R.drawable.ic_noovo_investigation_colour_logo),
    Vrak("vrak", "", R.drawable.ic_noovo_vrak_colour_logo),
    Z("z", "", R.drawable.ic_noovo_z_colour_logo);
}
