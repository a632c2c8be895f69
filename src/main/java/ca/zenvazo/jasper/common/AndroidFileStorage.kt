package ca.zenvazo.jasper.common

import ca.zenvazo.jasper.storage.JasperFileStorage

/**
 * The player's files on the device, under [rootPath] (a folder of the app's private files).
 */
class AndroidFileStorage(override val rootPath: String) : JasperFileStorage
