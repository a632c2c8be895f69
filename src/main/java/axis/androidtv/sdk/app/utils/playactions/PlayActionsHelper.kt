/*
 * Decides what happens when a user activates an item's play action, dispatching to the caller's
 * callbacks, to dialogs, or to the Crave and TSN subscription managers. A trailer is always
 * treated as PLAY, whatever its own play action says. The when branches are checked in order, so
 * SIGN_IN and PLAY each have a guarded case before the plain one. A play action that matches no
 * branch does nothing.
 */
package axis.androidtv.sdk.app.utils.playactions

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.interactor.AccountInteractor
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.isCraveSubscriptionAction
import axis.androidtv.sdk.app.utils.isTSNSubscriptionAction
import axis.androidtv.sdk.app.utils.isTrailer
import axis.androidtv.sdk.app.utils.isTsnPlus
import bell.config.appScope

import io.reactivex.disposables.Disposable

class PlayActionsHelper(private val accountInteractor: AccountInteractor,
                        private val craveSubscribePlayActionManager: CraveSubscribePlayActionManager,
                        private val tsnSubscriptionManager: TSNSubscribePlayActionManager) {

    var disposable : Disposable? = null

    /**
     * Each callback is nullable, and a null one makes its case silently do nothing. A null
     * checkMaturity allows play without any maturity check.
     */
    fun handlePlayAction(checkMaturity: ((AccountActions) -> Boolean)?, itemSummary: ItemSummary, signIn: Action1<Any?>?, play: Action1<Any?>?, noAction: Action1<Any?>?) {
        val pae = if (itemSummary.isTrailer()) ItemSummary.PlayActionEnum.PLAY else itemSummary.playAction
        when {
            pae == null -> DialogManager.getInstance().showDialog(DialogType.GENERIC_ERROR)

            // A SIGN_IN action for an already authorised account only logs, so the sign-in
            // callback is skipped.
            pae == ItemSummary.PlayActionEnum.SIGN_IN && accountInteractor.isAccountAuthorized() ->
                AxisLogger.instance().e("User is already authorised, skip sign in")

            pae == ItemSummary.PlayActionEnum.SIGN_IN -> signIn?.call(Unit)

            // appScope runs either the tsn block or the other block. The tsn block routes to the
            // TSN manager with the item's TSN Plus flag; the other block shows the no-subscribe
            // dialog.
            pae == ItemSummary.PlayActionEnum.SUBSCRIBE -> appScope {
                tsn { handleTSNSubscribeAction(itemSummary.isTsnPlus()) }
                other { handleSubscribeAction() }
            }

            pae == ItemSummary.PlayActionEnum.PLAY && allowPlay(checkMaturity) -> play?.call(Unit)

            pae == ItemSummary.PlayActionEnum.PLAY -> DialogManager.getInstance().showDialog(DialogType.MATURITY_RESTRICTIONS)

            pae == ItemSummary.PlayActionEnum.NO_ACTION -> noAction?.call(Unit)

            // Crave and TSN subscription actions are matched only after every plain enum case
            // above.
            pae.isCraveSubscriptionAction() -> craveSubscribePlayActionManager.handleCraveSubscribeAction(itemSummary)

            pae.isTSNSubscriptionAction() -> handleTSNSubscribeAction(itemSummary.isTsnPlus())
        }
    }

    /**
     * Returns true when no check is supplied; otherwise it applies the check to the account's
     * actions. For example, a check that returns false leads handlePlayAction to the
     * maturity-restrictions dialog.
     */
    private fun allowPlay(checkMaturity: ((AccountActions) -> Boolean)?) = checkMaturity == null || checkMaturity.invoke(accountInteractor.accountActions)

    /**
     * Entry point for an item detail; it goes straight to the Crave manager and skips the
     * play-action checks above.
     */
    fun handleCraveSubscribeAction(watchItem: ItemDetail) {
        craveSubscribePlayActionManager.handleCraveSubscribeAction(watchItem)
    }

    fun handleTSNSubscribeAction(isTsnPlus: Boolean) {
        tsnSubscriptionManager.handleTSNSubscribeAction(isTsnPlus)
    }

    /**
     * Always shows the NO_SUBSCRIBE dialog, whatever item is involved.
     */
    fun handleSubscribeAction() = DialogManager.getInstance().showDialog(DialogType.NO_SUBSCRIBE)

}
