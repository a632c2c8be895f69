/*
 * Copies text to the clipboard by handing it straight to the injected clipboard service.
 */
package ca.zenvazo.jasper.clipboard

internal class ClipboardUseCaseImpl(
    private val clipboardService: JasperClipboardService,
) : JasperClipboardUseCase {

    override fun copyToClipboard(
        text: String,
    ) = clipboardService.writeText(text)
}
