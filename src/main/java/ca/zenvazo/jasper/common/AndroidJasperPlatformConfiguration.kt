/*
 * Supplies the Android platform configuration, reporting a fixed version name.
 */
package ca.zenvazo.jasper.common

import ca.zenvazo.jasper.JasperPlatformConfiguration

public class AndroidJasperPlatformConfiguration : JasperPlatformConfiguration {

    override val versionName: String = "12.1.1"
}
