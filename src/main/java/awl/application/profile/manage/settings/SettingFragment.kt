/*
 * Shows a settings screen with switches for cellular streaming, autoplay, software playback,
 * surround sound and offline downloads, plus a single-choice list of video quality levels.
 * onCreateView inflates the data-bound layout. onViewCreated then wires the row click listeners,
 * hides rows that the brand configuration or account state does not allow, loads each switch from
 * storage and fills the quality list. The quality levels offered depend on whether the account has
 * HD and whether the brand enables UHD, and a chosen level goes both to JasperQualityAdapter and
 * to settingsPref. Download settings are read from a new OfflineDownloadConfig on each access,
 * while the other switches use settingsPref.
 */
package awl.application.profile.manage.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import awl.application.AwlApplication
import awl.application.R
import awl.application.databinding.SettingsFragmentBinding
import awl.application.vidi.JasperQualityAdapter
import awl.application.widget.singleSelectList.SelectorType
import awl.application.widget.singleSelectList.SingleSelectAdapter

import ca.zenvazo.jasper.common.JasperConfigurator
import ca.zenvazo.jasper.settings.JasperUserSettings
import ca.zenvazo.lib.bond.offline.OfflineDownload
import ca.zenvazo.lib.bond.offline.OfflineDownloadConfig

import dagger.hilt.android.AndroidEntryPoint

import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.analytics.newrelic.AwlNewRelic
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.models.VideoQualityDetail
import evdanix.awl.core.util.SettingsPref
import evdanix.awl.extensions.orDef

import javax.inject.Inject

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {

    /**
     * Set in onCreateView; every later callback and click listener reads it, so none of them may
     * run before the view is inflated.
     */
    private lateinit var binding: SettingsFragmentBinding
    /**
     * Obtained from JasperConfigurator in onViewCreated and passed to videoPlayerAdapter; the
     * cellular row's listener also writes into it.
     */
    private lateinit var jasperPreference: JasperUserSettings
    /**
     * Built in onViewCreated; setVideoPlayer uses it to apply a quality level and, when no level
     * is given, to supply the default one.
     */
    private lateinit var videoPlayerAdapter: JasperQualityAdapter

    /**
     * Its flags decide which quality tier is offered and whether the download and surround rows
     * are shown.
     */
    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    /**
     * Stores cellular, autoplay, software playback, surround and the chosen quality; onViewCreated
     * loads those switches and the list selection from it.
     */
    @Inject
    lateinit var settingsPref: SettingsPref

    /**
     * setDownloadingHd writes the HD download flag here as well as into OfflineDownloadConfig.
     */
    @Inject
    lateinit var appdata: AppData

    /**
     * Recomputed on every read, not cached, so the quality list and the HD download row follow
     * authManager's current answer.
     */
    private val isHdVideoQuality: Boolean get() = authManager.apiAuthManager.isHdVideoQuality()

    /**
     * Builds a fresh list on every read, so each access re-reads resources and needs an attached
     * context for requireContext. Each entry keeps a fixed qualityValue (1 ultimate, 2 best, 3
     * good, 4 data saver) whatever its place in the list, so a stored choice can be matched by
     * value across tiers. Both content descriptions join the name, the resolution, selected or
     * not-selected wording and a position string formatted with (position, total).
     */
    private val videoQualityData: List<VideoQualityDetail>
        get() {
            // HD with UHD enabled: four entries with values 1 to 4, described as positions 1 of 4
            // through 4 of 4.
            return if (isHdVideoQuality && brandConfiguration.isUHDVideoQualityEnabled) {
                listOf(
                    VideoQualityDetail(
                        qualityName = resources.getString(R.string.ultimate),
                        description = resources.getString(R.string.four_k),
                        qualityValue = 1,
                        selectedContentDesc = resources.getString(R.string.ultimate) + " ," +
                            resources.getString(R.string.four_k) + " ," +
                            resources.getString(R.string.selected_content_desc) + " ," +
                            String.format(requireContext().resources.getString(R.string.list_content_desc), 1, 4),
                        notSelectedContentDesc = resources.getString(R.string.ultimate) + " ," +
                            resources.getString(R.string.four_k) + " ," +
                            resources.getString(R.string.not_selected_content_desc) + " ," +
                            String.format(requireContext().resources.getString(R.string.list_content_desc), 1, 4)
                    ),
                    VideoQualityDetail(
                        qualityName = resources.getString(R.string.best),
                        description = resources.getString(R.string.ten_eighty_p),
                        qualityValue = 2,
                        selectedContentDesc = resources.getString(R.string.best) + " ," +
                            resources.getString(R.string.ten_eighty_p) + " ," +
                            resources.getString(R.string.selected_content_desc) + " ," +
                            String.format(requireContext().resources.getString(R.string.list_content_desc), 2, 4),
                        notSelectedContentDesc = resources.getString(R.string.best) + " ," +
                            resources.getString(R.string.ten_eighty_p) + " ," +
                            resources.getString(R.string.not_selected_content_desc) + " ," +
                            String.format(requireContext().resources.getString(R.string.list_content_desc), 2, 4)
                    ),
                    VideoQualityDetail(
                        qualityName = resources.getString(R.string.good),
                        description = resources.getString(R.string.seven_twenty_p),
                        qualityValue = 3,
                        selectedContentDesc = resources.getString(R.string.good) + " ," +
                            resources.getString(R.string.seven_twenty_p) + " ," +
                            resources.getString(R.string.selected_content_desc) + " ," +
                            String.format(requireContext().resources.getString(R.string.list_content_desc), 3, 4),
                        notSelectedContentDesc = resources.getString(R.string.good) + " ," +
                            resources.getString(R.string.seven_twenty_p) + " ," +
                            resources.getString(R.string.not_selected_content_desc) + " ," +
                            String.format(requireContext().resources.getString(R.string.list_content_desc), 3, 4)
                    ),
                    VideoQualityDetail(
                        qualityName = resources.getString(R.string.data_saver),
                        description = resources.getString(R.string.five_fourty_p),
                        qualityValue = 4,
                        selectedContentDesc = resources.getString(R.string.data_saver) + " ," +
                            resources.getString(R.string.five_fourty_p) + " ," +
                            resources.getString(R.string.selected_content_desc) + " ," +
                            String.format(requireContext().resources.getString(R.string.list_content_desc), 4, 4),
                        notSelectedContentDesc = resources.getString(R.string.data_saver) + " ," +
                            resources.getString(R.string.five_fourty_p) + " ," +
                            resources.getString(R.string.not_selected_content_desc) + " ," +
                            String.format(requireContext().resources.getString(R.string.list_content_desc), 4, 4)

                    )
                )
            } else if (isHdVideoQuality && !brandConfiguration.isUHDVideoQualityEnabled) {
                // HD without UHD: three entries. Values start at 2 but positions restart at 1, so
                // best is value 2 yet is described as 1 of 3.
                listOf(
                    VideoQualityDetail(
                        qualityName = resources.getString(R.string.best),
                        description = resources.getString(R.string.ten_eighty_p),
                        qualityValue = 2,
                        selectedContentDesc = resources.getString(R.string.best) + " ," +
                                resources.getString(R.string.ten_eighty_p) + " ," +
                                resources.getString(R.string.selected_content_desc) + " ," +
                                String.format(requireContext().resources.getString(R.string.list_content_desc), 1, 3) ,
                        notSelectedContentDesc = resources.getString(R.string.best) + " ," +
                                resources.getString(R.string.ten_eighty_p) + " ," +
                                resources.getString(R.string.not_selected_content_desc) + " ," +
                                String.format(requireContext().resources.getString(R.string.list_content_desc), 1, 3)
                    ),
                    VideoQualityDetail(
                        qualityName = resources.getString(R.string.good),
                        description = resources.getString(R.string.seven_twenty_p),
                        qualityValue = 3,
                        selectedContentDesc = resources.getString(R.string.good) + " ," +
                                resources.getString(R.string.seven_twenty_p) + " ," +
                                resources.getString(R.string.selected_content_desc) + " ," +
                                String.format(requireContext().resources.getString(R.string.list_content_desc), 2, 3),
                        notSelectedContentDesc = resources.getString(R.string.good) + " ," +
                                resources.getString(R.string.seven_twenty_p) + " ," +
                                resources.getString(R.string.not_selected_content_desc) + " ," +
                                String.format(requireContext().resources.getString(R.string.list_content_desc), 2, 3)
                    ),
                    VideoQualityDetail(
                        qualityName = resources.getString(R.string.data_saver),
                        description = resources.getString(R.string.five_fourty_p),
                        qualityValue = 4,
                        selectedContentDesc = resources.getString(R.string.data_saver) + " ," +
                                resources.getString(R.string.five_fourty_p) + " ," +
                                resources.getString(R.string.selected_content_desc) + " ," +
                                String.format(requireContext().resources.getString(R.string.list_content_desc), 3, 3),
                        notSelectedContentDesc = resources.getString(R.string.data_saver) + " ," +
                                resources.getString(R.string.five_fourty_p) + " ," +
                                resources.getString(R.string.not_selected_content_desc) + " ," +
                                String.format(requireContext().resources.getString(R.string.list_content_desc), 3, 3)
                    )
                )
            }
            else {
                // No HD: only good (value 3, 1 of 2) and data saver (value 4, 2 of 2). Every tier
                // therefore has at least two entries, so the first() call in onViewCreated cannot
                // fail.
                listOf(
                    VideoQualityDetail(
                        qualityName = resources.getString(R.string.good),
                        description = resources.getString(R.string.seven_twenty_p),
                        qualityValue = 3,
                        selectedContentDesc = resources.getString(R.string.good) + " ," +
                                resources.getString(R.string.seven_twenty_p) + " ," +
                                resources.getString(R.string.selected_content_desc) + " ," +
                                String.format(requireContext().resources.getString(R.string.list_content_desc), 1, 2),
                        notSelectedContentDesc = resources.getString(R.string.good) + " ," +
                                resources.getString(R.string.seven_twenty_p) + " ," +
                                resources.getString(R.string.not_selected_content_desc) + " ," +
                                String.format(requireContext().resources.getString(R.string.list_content_desc), 1, 2)
                    ),
                    VideoQualityDetail(
                        qualityName = resources.getString(R.string.data_saver),
                        description = resources.getString(R.string.five_fourty_p),
                        qualityValue = 4,
                        selectedContentDesc = resources.getString(R.string.data_saver) + " ," +
                                resources.getString(R.string.five_fourty_p) + " ," +
                                resources.getString(R.string.selected_content_desc) + " ," +
                                String.format(requireContext().resources.getString(R.string.list_content_desc), 2, 2),
                        notSelectedContentDesc = resources.getString(R.string.data_saver) + " ," +
                                resources.getString(R.string.five_fourty_p) + " ," +
                                resources.getString(R.string.not_selected_content_desc) + " ," +
                                String.format(requireContext().resources.getString(R.string.list_content_desc), 2,2)
                    )
                )
            }
        }

    /**
     * Reads a new OfflineDownloadConfig on each access; the cast needs the fragment to be attached
     * to an activity and throws otherwise.
     */
    private val isDownloadingHd: Boolean
        get() {
            val ctx = activity as FragmentActivity
            return OfflineDownloadConfig(ctx).isDownloadingHd
        }

    /**
     * Writes the flag to two places, appdata and OfflineDownloadConfig; the HD row's switch is
     * then reloaded from the config, not from appdata.
     */
    private fun setDownloadingHd(isDownloadingHd: Boolean) {
        val ctx = activity as FragmentActivity
        val downloadConfig = OfflineDownloadConfig(ctx)
        appdata.isDownloadingHD = isDownloadingHd
        downloadConfig.setIsDownloadingHd(isDownloadingHd)
    }

    /**
     * Follows the same pattern as isDownloadingHd: a new config object is read on each access, and
     * the activity cast throws when the fragment is detached.
     */
    private val isDownloadOnWifiOnly: Boolean
        get() {
            val ctx = activity as FragmentActivity
            return OfflineDownloadConfig(ctx).isDownloadOnWifiOnly
        }

    /**
     * Only OfflineDownloadConfig is updated here; the caller re-applies the download requirements
     * afterwards.
     */
    private fun setDownloadOnWifiOnly(isDownloadOnWifiOnly: Boolean) {
        val ctx = activity as FragmentActivity
        OfflineDownloadConfig(ctx).isDownloadOnWifiOnly = isDownloadOnWifiOnly
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because this runs in onCreate and not in onViewCreated, the screen view is logged once
        // per fragment creation, not again each time the view is recreated.
        logAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.settings_fragment,
            container,
            false
        )
        // Marking these three titles as headings lets screen readers jump between the playback,
        // quality and download sections.
        ViewCompat.setAccessibilityHeading(binding.videoPlaybackSettingTitle, true)
        ViewCompat.setAccessibilityHeading(binding.qualityTitle, true)
        ViewCompat.setAccessibilityHeading(binding.downloadSettingTitle, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run before videoPlayerAdapter is built, because the adapter wraps this
        // settings object.
        jasperPreference = JasperConfigurator.getUserSettings()

        videoPlayerAdapter = JasperQualityAdapter(
            jasperPreference,
            brandConfiguration,
            isHdVideoQuality
        )

        // Most rows below follow one pattern: negate the switch's current state, store the result,
        // then set the switch from the stored value so the UI shows what was saved.
        binding.rlWifiOnlyGroup.setOnClickListener {
            val isCellularAllowed = !binding.switchStreamOnWifi.isChecked.orDef()
            settingsPref.setCellularAllowed(isCellularAllowed)
            // switchStreamOnWifi is loaded from isCellularAllowed, so a checked switch means
            // cellular streaming is allowed.
            binding.switchStreamOnWifi.isChecked = (settingsPref.isCellularAllowed())
            jasperPreference.wifiOnly = settingsPref.isCellularAllowed()
        }

        // After the value is stored, the refreshed switch state is also reported to AwlNewRelic.
        binding.rlAutoPlay.setOnClickListener {
            settingsPref.setUpNextEnabled(!binding.switchAutoPlay.isChecked.orDef())
            binding.switchAutoPlay.isChecked = (settingsPref.isUpNextEnabled())
            AwlNewRelic.updateUpNextEnabled(binding.switchAutoPlay.isChecked)
        }

        // Unlike the other rows, this switch is flipped locally rather than reloaded from
        // settingsPref.
        binding.rlSoftwarePlayback.setOnClickListener {
            settingsPref.setSoftwarePlaybackEnabled(!binding.switchSoftwarePlayback.isChecked.orDef())
            binding.switchSoftwarePlayback.isChecked = !binding.switchSoftwarePlayback.isChecked
        }

        // Download rows take the current value from OfflineDownloadConfig rather than from the
        // switch, then reload the switch from the config after writing.
        binding.rlDownloadWifi.setOnClickListener {
            val isOnWifiOnly = !isDownloadOnWifiOnly
            setDownloadOnWifiOnly(isOnWifiOnly)
            binding.switchDownloadOnWifi.isChecked = isDownloadOnWifiOnly
            // Re-applies the download requirements so OfflineDownload picks up the new Wi-Fi rule
            // straight away.
            OfflineDownload.setDownloadRequirements(context, true)
        }

        // Toggles HD downloads; setDownloadingHd also copies the new value into appdata.
        binding.rlDownloadHd.setOnClickListener {
            val isHd = !isDownloadingHd
            setDownloadingHd(isHd)
            binding.switchDownloadQuality.isChecked = isDownloadingHd
        }

        // Uses the same store-then-reload pattern, and reports the result to AwlNewRelic as the
        // cast surround sound setting.
        binding.rlSurroundSound.setOnClickListener {
            settingsPref.setSurroundEnabled(!binding.switchSurroundSound.isChecked.orDef())
            binding.switchSurroundSound.isChecked = settingsPref.isSurroundEnabled()
            AwlNewRelic.updateCastSurroundSoundEnabled(binding.switchSurroundSound.isChecked)
        }

        // The download rows are live only when the brand allows offline downloads and the user is
        // authorized. The HD row is further limited to HD accounts, and its switch is forced off
        // otherwise. For example, an authorized account without HD shows the Wi-Fi row while the
        // HD row is gone.
        if (brandConfiguration.isOfflineDownloadEnabled && authManager.isAuthorized) {
            binding.switchDownloadOnWifi.setChecked(isDownloadOnWifiOnly)
            OfflineDownload.setDownloadRequirements(context, true)
            if (isHdVideoQuality) {
                binding.rlDownloadHd.setVisibility(View.VISIBLE)
                binding.switchDownloadQuality.setChecked(isDownloadingHd)
            } else {
                binding.rlDownloadHd.setVisibility(View.GONE)
                binding.switchDownloadQuality.setChecked(false)
            }
        } else {
            // Hides the whole download block, its title included.
            binding.downloadSettingTitle.setVisibility(View.GONE)
            binding.rlDownloadWifi.setVisibility(View.GONE)
            binding.rlDownloadHd.setVisibility(View.GONE)
        }

        // The surround row exists only when the brand enables surround sound for this context;
        // otherwise its stored value is never loaded into the switch.
        if (brandConfiguration.isSurroundSoundEnabled(requireContext())) {
            binding.switchSurroundSound.isChecked = settingsPref.isSurroundEnabled()
        } else {
            binding.rlSurroundSound.setVisibility(View.GONE)
        }

        // Setting isChecked here does not trigger the listeners above, because those are attached
        // to the parent rows, not to the switches.
        binding.switchStreamOnWifi.isChecked = settingsPref.isCellularAllowed()
        binding.switchAutoPlay.isChecked = settingsPref.isUpNextEnabled()
        binding.switchSoftwarePlayback.isChecked = settingsPref.isSoftwarePlaybackEnabled()

        // This is a second visibility gate on the whole download group: it is shown when the
        // account has downloading enabled, or for a repackaged brand whose user is not authorized.
        // Comparing with == true treats a null result as false.
        if (authManager.apiAuthManager.isDownloadingEnabled ||
            (authManager.apiAuthManager.isRepackagedBrand() == true &&
                    !authManager.isAuthorized)
        ) {
            binding.downloadSettingsGroup.visibility = View.VISIBLE
        } else {
            // Clearing these switches only changes the UI; the values in OfflineDownloadConfig are
            // left as they are.
            binding.switchDownloadQuality.isChecked = false
            binding.switchDownloadOnWifi.isChecked = false
            binding.downloadSettingsGroup.visibility = View.GONE
        }

        binding.rvVideoQualitySelection.apply {
            // The adapter receives the current quality tier, and the user's picks come back
            // through its event stream.
            adapter = SingleSelectAdapter(SelectorType.QUALITY_SELECTION).apply {
                setDataList(videoQualityData)
                // observe quality data from adapter
                event.observe(viewLifecycleOwner) {
                    // The cast throws if the adapter emits anything other than VideoQualityDetail.
                    // Observing with viewLifecycleOwner removes the observer when the view is
                    // destroyed.
                    val detail = it as VideoQualityDetail
                    setVideoPlayer(detail)
                    // The pick is applied to the list and the player first, then persisted.
                    settingsPref.setVideoQualityDetail(detail)
                }
            }
        }
        // Restores the saved choice by qualityValue. If nothing is saved, or the saved value is
        // not in the current tier, the first entry is used: for example, a saved value 1 with UHD
        // later disabled falls back to value 2. Each use of videoQualityData here rebuilds the
        // list.
        val qualityDetail = settingsPref.getVideoQualityDetail()
        val selectedData = videoQualityData.find { it.qualityValue == qualityDetail?.qualityValue }
        setVideoPlayer(selectedData ?: videoQualityData.first())
        // The title is set only when both the activity and the context are present.
        activity?.let { fragmentActivity ->
            context?.let { fragmentActivity.setTitle(it.getString(R.string.settings_menu_item_text)) }
        }
    }

    /**
     * Reports this screen as the OTHER type to the analytics base class.
     */
    override fun getAnalyticsScreenType(): String = Tag.AnalyticsValues.OTHER.rawValue

    /**
     * Builds the screen name from the brand's product tag plus the OTHER and SETTINGS values;
     * orDef is applied so that a non-null String is returned.
     */
    override fun getAnalyticsScreenName(): String =
        AnalyticsHelper.getScreenTag(
            brandConfiguration.productScreenTag,
            listOf(Tag.AnalyticsValues.OTHER.rawValue, Tag.AnalyticsValues.SETTINGS.rawValue)
        ).orDef()

    /**
     * Marks the given level in the list and applies it to the player adapter. With null, it falls
     * back to the entry whose qualityValue equals the adapter's default, and if no entry matches,
     * nothing changes. The calls in this file always pass a non-null level.
     */
    private fun setVideoPlayer(quality: VideoQualityDetail?) {
        val qualityPreference =
            quality ?: videoQualityData.find { it.qualityValue == videoPlayerAdapter.getDefaultSetting() }
        qualityPreference?.let {
            binding.rvVideoQualitySelection.updateSelection(it)
            videoPlayerAdapter.setVideoQuality(it.qualityValue)
        }
    }

    fun logAnalytics() {
        // The application context is used rather than the fragment's, so this works from onCreate.
        // If that context is unavailable, nothing is logged.
        val context = AwlApplication.applicationContext?.get() ?: return
        val analyticsHelper = AnalyticsEventLogger(context)
        analyticsHelper.logMParticleAnalytics(
            eventName = Tag.AnalyticsValues.SCREEN_VIEWED,
            title = Tag.AnalyticsValues.SETTINGS,
            screenType = Tag.AnalyticsValues.USER_SETTINGS.rawValue,
            sectionLevel1 = Tag.AnalyticsValues.SETTINGS
        )
    }
}
