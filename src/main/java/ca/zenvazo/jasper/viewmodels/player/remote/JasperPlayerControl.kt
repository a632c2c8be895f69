/*
 * Pairs an image resource with the JasperPlayerCommand it stands for.
 */
package ca.zenvazo.jasper.viewmodels.player.remote

import ca.zenvazo.jasper.resource.JasperImageResource

class JasperPlayerControl(
    val imageResource: JasperImageResource,
    val command: JasperPlayerCommand,
)
