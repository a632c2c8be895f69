/*
 * Runs the playback language step before playback starts. A profile with a saved playback language
 * plays at once, while one without it gets a dialog chain. When the user picks a language in the
 * first callback, the choice is saved to the profile, tracked in analytics and then passed to
 * onPlay. The second callback plays the picked language without saving. The disposable field holds
 * the pending save, so a newer choice cancels it.
 */
package axis.androidtv.sdk.app.utils

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.model.ProfileUpdateRequest
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PlaybackDialogChainHelper(
    private val profileModel: ProfileModel,
    private val accountActions: AccountActions,
    private val adobeAnalyticsTracker: AdobeStateTracker,
    private val appResourceProvider: AppResourceProvider,
) {

    /**
     * Holds the in-flight profile update. It is replaced on each saved choice and is not disposed
     * anywhere else in this class.
     */
    var disposable: Disposable? = null

    @JvmOverloads
    fun showPlaybackDialogChain(onPlay: Action1<String?>, originalLanguage: String? = AppLanguages.ENGLISH_CA.languageCode) {
        if (profileModel.profile != null) {
            val playbackLanguageCode = profileModel.profile.playbackLanguageCode
            when {
                playbackLanguageCode.isNullOrEmpty() -> {
                    DialogManager.getInstance().showChangePlaybackLanguageDialogsChain(originalLanguage,{ audioLang ->
                        disposable?.dispose()
                        disposable = updateProfilePlaybackLanguage(audioLang)
                            .compose(RxUtils.Completables.setSchedulers())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                AxisLogger.instance().i("Profile playback language has been updated")
                                val currentScreenType = getRootScreenType(appResourceProvider.getCurrentActivity())
                                adobeAnalyticsTracker.trackChangePlaybackLanguage(currentScreenType, audioLang)
                                // Playback starts after the profile update completes. On
                                // failure the error is logged and onPlay is still called.
                                onPlay.call(audioLang)
                            }
                            .subscribeWith(CommonSubscribers.Completables.listenToError {
                                AxisLogger.instance().e("Failed to updated profile playback language", it)
                                onPlay.call(audioLang)
                            }
                            )
                    },
                    { selectedAudioLanguage ->
                        onPlay.call(selectedAudioLanguage)
                    })
                }
                else -> {
                    onPlay.call(playbackLanguageCode)
                }
            }
        } else {
            onPlay.call(null)
        }
    }

    /**
     * Sends the current profile id with a request carrying the profile name, its language code and
     * the new playback code. When the profile has no language code, the request passed on stays
     * null.
     */
    private fun updateProfilePlaybackLanguage(playbackLanguageCode: String?): Completable {
        val profileId: String? = profileModel.profileId
        val languageCode: String? = profileModel.languageCode

        var request: ProfileUpdateRequest? = null

        if (languageCode != null) {
            val profileName: String = profileModel.profileName

            request = getProfileUpdateRequest(profileName, languageCode, playbackLanguageCode!!)
        }

        return accountActions.updateProfile(profileId, request)
    }

}
