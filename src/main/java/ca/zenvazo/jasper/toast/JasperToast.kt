package ca.zenvazo.jasper.toast

/**
 * What the player's toast overlay shows: nothing ([None]) or a message ([Value]) with how it hides, where it sits,
 * how its text is aligned and how opaque its background is.
 */
sealed class JasperToast {
    object None : JasperToast()

    data class Value(
        val message: String,
        val autoHide: JasperToastAutoHide,
        val position: JasperToastPosition,
        val textAlignment: JasperToastTextAlignment,
        val backgroundOpacity: JasperToastBackground
    ) : JasperToast()
}
