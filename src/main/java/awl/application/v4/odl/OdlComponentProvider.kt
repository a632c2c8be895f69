/*
 * Creates an OdlActionComponent around listeners. The user-action listener is required, while the
 * language-selection and download-error listeners default to null.
 */
package awl.application.v4.odl

import awl.application.v4.odl.action.OdlActionComponent
import awl.application.v4.odl.action.OdlActionModel

interface OdlComponentProvider {
    fun provideOdlActionComponent(
        onUserActionRequiredListener: OdlActionModel.OnUserActionRequiredListener,
        onLanguageSelectionListenerListener: OdlActionModel.OnLanguageSelectionListener? = null,
        onDownloadErrorListener: OdlActionModel.OnDownloadErrorListener? = null) : OdlActionComponent
}
