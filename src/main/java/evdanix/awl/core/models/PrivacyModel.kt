package evdanix.awl.core.models

/** The in-app privacy notice, as the privacy configuration file gives it for one language. */
data class PrivacyModel(
    val title: String,
    val sections: List<PrivacySection>,
    val footnotes: List<String> = emptyList()
)

/** One block of the notice; every part is optional. */
data class PrivacySection(
    val header: String? = null,
    val body: String? = null,
    val link: PrivacyLink? = null,
    val bullets: List<PrivacySubsection>? = null
)

data class PrivacySubsection(
    val header: String? = null,
    val body: String? = null
)

data class PrivacyLink(
    val label: String,
    val url: String
)
