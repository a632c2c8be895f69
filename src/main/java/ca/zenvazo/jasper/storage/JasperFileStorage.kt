package ca.zenvazo.jasper.storage

/**
 * Where the player keeps its files; [none] until the host sets one.
 */
interface JasperFileStorage {
    /** The folder the player's files go in, or null when there is none. */
    val rootPath: String?

    companion object {
        val none: JasperFileStorage = object : JasperFileStorage {
            override val rootPath: String? = null
        }
    }
}
