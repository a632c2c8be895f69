/*
 * Renders a privacy notice as a scrolling list of styled text blocks with a full-width OK button
 * pinned beneath it, and builds a preview model to show it in the IDE. PrivacyScreen walks a
 * PrivacyModel in order: title, then each section's header, body, link and bullets, then a divider
 * and the footnotes. Spacing between blocks comes from trailing newlines added to the strings, not
 * from padding. Link taps and the OK button are passed up through optional callbacks, so a caller
 * that passes null gets a screen that draws but does nothing on those taps.
 */
package evdanix.awl.ui.widget.privacy

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import evdanix.awl.core.models.PrivacyLink
import evdanix.awl.core.models.PrivacyModel
import evdanix.awl.core.models.PrivacySection
import evdanix.awl.core.models.PrivacySubsection
import evdanix.awl.ui.MobileTypographyTokens
import evdanix.awl.ui.core.ColorTokens
import evdanix.awl.ui.core.FontSizeTokens
import evdanix.awl.ui.widget.buttons.CTAButton

/**
 * Both callbacks default to null, so the screen can be shown without wiring any actions. The
 * caller's modifier goes only to the outer Column; the inner list and button build their own
 * modifiers.
 */
@Composable
fun PrivacyScreen(
    modifier: Modifier = Modifier,
    privacyModel: PrivacyModel,
    onPrivacyLinkClicked: ((String) -> Unit)? = null,
    onOKClicked: (() -> Unit)? = null,
) {
    // The Column stacks the scrolling list above the button box, aligning both to the top start.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight is measured after the unweighted button Box, so the button always gets its
        // height and the list gets at most the space left over, scrolling inside it rather than
        // pushing the button off screen.
        LazyColumn(
            modifier = Modifier.fillMaxSize().weight(1f, false),
        ) {
            // The title ends in a newline, which leaves one blank line before the first section.
            item {
                Text(
                    "${privacyModel.title}\n",
                    modifier = Modifier.wrapContentSize(),
                    color = ColorTokens.white,
                    style = MobileTypographyTokens.title3
                )
            }
            // Each section is a single lazy item that emits its header, body, link and bullets in
            // that order, skipping any part that is null.
            items(privacyModel.sections) { section ->
                val header = section.header
                if (header != null) {
                    // Add a separator line if the section has bullets.
                    val sep = if (section.bullets?.isNotEmpty() == true) "\n" else ""

                    Text(
                        "$header$sep",
                        modifier = Modifier.wrapContentSize(),
                        color = ColorTokens.white,
                        style = MobileTypographyTokens.headline,
                    )
                }
                // The body drops its trailing newline when a link follows, because the link text
                // already ends in one. For the preview's first section this gives body, then link,
                // then one blank line.
                val body = section.body
                if (body != null) {
                    // Add a separator line if the section has no link.
                    val sep = if (section.link != null) "" else "\n"

                    Text(
                        "$body$sep",
                        modifier = Modifier.wrapContentSize(),
                        color = ColorTokens.white,
                        style = MobileTypographyTokens.roboto,
                    )
                }
                val link = section.link
                if (link != null) {
                    val linkLabel = link.label
                    val linkUrl = link.url
                    // The link reuses the body text style but is underlined and white, so it
                    // stands out from the plain text around it.
                    val linkStyle = MobileTypographyTokens.roboto.copy(
                        color = ColorTokens.white,
                        textDecoration = TextDecoration.Underline
                    ).toSpanStyle()
                    // The annotation tagged "policy" spans the whole label and its trailing
                    // newline, so a tap anywhere on that text counts as a link tap.
                    val annotatedString = buildAnnotatedString {
                        pushStringAnnotation(tag = "policy", annotation = linkUrl)
                        withStyle(linkStyle) {
                            append("$linkLabel\n")
                        }
                        pop()
                    }
                    // ClickableText reports the character offset of a tap. The handler asks for
                    // "policy" annotations over the zero-width range at that offset, which returns
                    // the link annotation only when the tap lands inside it.
                    ClickableText(
                        text = annotatedString,
                        modifier = Modifier.wrapContentSize(),
                        style = MobileTypographyTokens.roboto
                    ) { offset ->
                        val annotation = annotatedString.getStringAnnotations(
                            "policy",
                            offset,
                            offset
                        )

                        // On a hit, the callback gets the linkUrl captured from the section, not
                        // the annotation's own value. Both hold the same string here.
                        if (annotation.firstOrNull() != null) {
                            onPrivacyLinkClicked?.invoke(linkUrl)
                        }
                    }
                }
                // A null bullet list is skipped entirely. An empty list draws nothing, and it also
                // stops the section header from getting its trailing newline.
                val bullets = section.bullets
                if (bullets != null) {
                    // Bullet headers use the headline style scaled down to the 14 size, so they
                    // rank visually below the section header.
                    val bulletHeaderStyle = MobileTypographyTokens.headline.copy(fontSize = FontSizeTokens.font_size_14)
                    bullets.forEach { bullet ->
                        val bulletHeader = bullet.header
                        // A bullet header has no trailing newline, so its body sits directly under
                        // it. Only the body's newline separates one bullet from the next.
                        if (bulletHeader != null) {
                            Text(
                                bulletHeader,
                                modifier = Modifier.wrapContentSize(),
                                color = ColorTokens.white,
                                style = bulletHeaderStyle,
                            )
                        }
                        val bulletBody = bullet.body
                        if (bulletBody != null) {
                            Text(
                                "$bulletBody\n",
                                modifier = Modifier.wrapContentSize(),
                                color = ColorTokens.white,
                                style = MobileTypographyTokens.roboto,
                            )
                        }
                    }
                }
            }
            // One divider line, 1 dp thick, is drawn after the last section even when there are no
            // footnotes.
            item {
                Divider(
                    color = ColorTokens.white,
                    thickness = 1.dp,
                )
            }
            // Each footnote becomes its own lazy item, followed by a blank line.
            items(privacyModel.footnotes) { footnote ->
                Text(
                    "$footnote\n",
                    modifier = Modifier.wrapContentSize(),
                    color = ColorTokens.white,
                    style = MobileTypographyTokens.roboto
                )
            }
        }
        // The Box sits outside the LazyColumn, so it never scrolls. Its 50 dp top padding keeps a
        // gap between the end of the list area and the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 50.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The button label is fixed to "OK", and the nullable onOKClicked is passed straight
            // through to the button.
            CTAButton(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                label = "OK",
                onClick = onOKClicked,
            )
        }
    }
}


//-- preview screens ---------------------------------------------------------------------------------------------------

fun getPreviewPrivacyModel(): PrivacyModel {
    // The model has seven sections and one footnote, chosen so that every branch of PrivacyScreen
    // runs. The first section has a body and a link but no header. The middle ones have a header
    // and a body. The sixth has a header and five bullets but no body, so its header gets a
    // newline and its body branch is skipped.
    return PrivacyModel(
        "APP PRIVACY NOTICE",
        listOf(
            PrivacySection(
                body = "The purpose of this notice is to explain how our applications (“Apps”) use your personal information, and the options we provide to you to manage your preferences. To learn more about how we use your data, please visit our Privacy Policy.",
                link = PrivacyLink("contoso.example/privacy", "https://www.contoso.example/privacy"),
            ),
            PrivacySection(
                header = "How does the App collect my personal information?",
                body = "When you use this App, it may store or retrieve information on your device, usually in the form of Software Development Kits (SDKs). This information might be about you, your preferences or your device. The information gathered depends on how the App is required to perform and also to provide personalized content. For example, when logged into your account on the App, the personal information collected may include, but is not limited to, your name, phone number and address."
            ),
            PrivacySection(
                header = "How does the App use my personal information?",
                body = "The App uses your personal information to function properly and provide you with personalized content and information about products and services that might be relevant to you."
            ),
            PrivacySection(
                header = "How does the App disclose my personal information?",
                body = "Personal information, including information about your use of the App, may be shared within the Contoso family of companies  (and with our third-party service providers)."
            ),
            PrivacySection(
                header = "What choices do I have over the collection and use of my personal information?",
                body = "You can manage your settings and change them at any time, except those considered functional, by accessing your “Privacy Settings” within the App. Please note that any privacy preferences you make may affect how the App is personalized for you, including exclusive offers, advertisements and your overall experience."
            ),
            PrivacySection(
                header = "Preferences specific to the App",
                bullets = listOf(
                    PrivacySubsection(
                        header = "Functional",
                        body = "These include the technologies required to activate the core functionality of the App which cannot be switched off, and those necessary to assess its health and performance."
                    ),
                    PrivacySubsection(
                        header = "Personalization",
                        body = "This includes technologies to provide you a personalized in-app experience, including personalizing content and suggesting relevant offers based on the current products or services you may have with us."
                    ),
                    PrivacySubsection(
                        header = "Analytics",
                        body = "This includes technologies that allow us understand how you interact on our app. This helps us improve the performance and content on the app by building better features to enhance your experience."
                    ),
                    PrivacySubsection(
                        header = "Social Media (Advertising)",
                        body = "This includes technologies set by a range of social media services added to the app to enable you to share our content with your network. This includes tracking your usage and building a profile of your interests. This may impact the content and messages you see on third-party sites."
                    ),
                    PrivacySubsection(
                        header = "Geolocation",
                        body = "This includes technologies that collect and store information about your precise geographic location, which provides us with your address. We use this information to provide you with location-specific content, relevant area-based offers, and to tailor your overall experience."
                    ),
                ),
            ),
            PrivacySection(
                header = "Where do I find additional information?",
                body = "We have a dedicated section on our website relating to our privacy practices at contoso.example/privacy. For additional questions, you can send an email to privacy@contoso.example, or you can contact the Office of the Contoso Data Protection Officer at 100 Sample Road, Sampletown, XX, A1A 1A1."
            ),
        ),
        footnotes = listOf("¹ “Our companies” refers to the following organizations and brands: Contoso Group Inc., Contoso Wireless, Contoso Broadcast and Contoso Home Security."
        )
    )
}

/**
 * The two Preview annotations render the same screen twice, once in the default mode and once with
 * the night UI mode. The text colors are fixed white tokens, so they look the same in both.
 */
@Preview(name = "Light Mode Privacy Screen")
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, name = "Dark Mode Privacy Screen")
@Composable
fun PreviewPrivacyScreen() {
    PrivacyScreen(
        modifier = Modifier.fillMaxSize(),
        privacyModel = getPreviewPrivacyModel(),
        onPrivacyLinkClicked = null,
    )
}

/**
 * The tablet previews use a 1000 by 1000 dp canvas with the system UI and a background shown, one
 * in night mode and one in the default mode.
 */
@Composable
@Preview(
    name = "Dark Tablet",
    widthDp = 1000,
    heightDp = 1000,
    device = "spec:width=1000dp, height=1000dp, dpi=480",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
    showSystemUi = true,
)
@Preview(
    name = "Light Tablet",
    widthDp = 1000,
    heightDp = 1000,
    device = "spec:width=1000dp, height=1000dp, dpi=480",
    showBackground = true,
    showSystemUi = true
)
/**
 * No link or OK callbacks are passed, so taps in these previews do nothing.
 */
fun PreviewPrivacyScreenTablet() {
    PrivacyScreen(
        modifier = Modifier.fillMaxSize(),
        privacyModel = getPreviewPrivacyModel(),
        onPrivacyLinkClicked = null,
    )
}
