/*
 * Renders a privacy notice from a PrivacyModel as a scrolling list with an OK button pinned below
 * it, and builds sample data for previews. PrivacyScreen walks the model in a fixed order: the
 * title, one list item per section, an empty spacer item, then one item per footnote. A section's
 * link becomes annotated text whose tap reports the URL to the caller's callback. Vertical gaps
 * between blocks come from trailing "\n" characters in the text rather than from padding. The two
 * preview composables feed getPreviewPrivacyModel into the same screen.
 */
package evdanix.awe.core.ui.common.presentation.components.privacy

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import evdanix.awe.core.ui.common.presentation.components.buttons.CTAButton
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.FontSizeTokens
import evdanix.awe.designtokens.mobile.MobileTypographyTokens
import evdanix.awl.core.models.PrivacyLink
import evdanix.awl.core.models.PrivacyModel
import evdanix.awl.core.models.PrivacySection
import evdanix.awl.core.models.PrivacySubsection

/**
 * Both callbacks are nullable; a null onPrivacyLinkClicked makes link taps do nothing, because it
 * is only called through a safe call.
 */
@Composable
fun PrivacyScreen(
    modifier: Modifier = Modifier,
    privacyModel: PrivacyModel,
    onPrivacyLinkClicked: ((String) -> Unit)? = null,
    onOkClicked: (() -> Unit)? = null
) {
    // The caller's modifier sizes the whole screen; the Arrangement and Alignment arguments are
    // passed by position.
    Column(
        modifier, Arrangement.Top, Alignment.Start
    ) {
        // weight(1f) lets the list take only the height left once the button box is measured, so
        // the OK button stays on screen however long the notice is.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) {

            // The trailing "\n" adds one blank line of title3 height under the title.
            item {
                Text(
                    text = "${privacyModel.title}\n",
                    modifier = Modifier.wrapContentSize(),
                    color = ColorTokens.white,
                    style = MobileTypographyTokens.title3
                )
            }

            // Each section becomes one lazy item, so its header, body, link and bullets appear and
            // scroll together.
            items(
                items = privacyModel.sections
            ) {
                // The header gets a blank line after it only when the section has at least one
                // bullet. Otherwise the body sits directly under the header, e.g. a header with a
                // null or empty bullets list renders as just "Header".
                it.header?.let { header ->
                    Text(
                        text = "$header${if (!it.bullets.isNullOrEmpty()) "\n" else ""}",
                        modifier = Modifier.wrapContentSize(),
                        color = ColorTokens.white,
                        style = MobileTypographyTokens.headline
                    )
                }

                // The body omits its trailing blank line when a link follows, so the link sits
                // right under the body; the link label supplies the newline instead.
                it.body?.let { body ->
                    Text(
                        text = "$body${if (it.link != null) "" else "\n"}",
                        modifier = Modifier.wrapContentSize(),
                        color = ColorTokens.white,
                        style = MobileTypographyTokens.roboto
                    )
                }

                // The link is unpacked by position into label then url, so the order of
                // PrivacyLink's components decides which value is shown and which is opened.
                it.link?.let { link ->
                    val (label, url) = link
                    // The link style is the body font plus white and underline, turned into a
                    // SpanStyle so it can be applied to a range of the annotated string.
                    val clHyperLinkStyle = MobileTypographyTokens.roboto.copy(
                        color = ColorTokens.white,
                        textDecoration = TextDecoration.Underline
                    ).toSpanStyle()

                    // The built string holds only the link label, so the annotation and style
                    // cover all of its text.
                    val annotatedLinkString = buildAnnotatedString {
                        // The "policy" tag must match the tag queried in onTextClick, or taps will
                        // never find the annotation.
                        pushStringAnnotation(
                            tag = "policy",
                            annotation = url
                        )

                        withStyle(
                            style = clHyperLinkStyle
                        ) {
                            // The newline sits inside the annotated, styled range, so the blank
                            // line after the link is also part of the clickable text.
                            append("$label\n")
                        }
                        // pop() closes the string annotation opened above; withStyle has already
                        // closed its own style range.
                        pop()
                    }

                    // The handler is cached and rebuilt only when the text, the callback or the
                    // URL changes, so a new callback passed by the caller is picked up on the next
                    // recomposition.
                    val onTextClick = remember(annotatedLinkString, onPrivacyLinkClicked, url) {
                        { offset: Int ->
                            if (annotatedLinkString.getStringAnnotations(
                                    tag = "policy",
                                    start = offset,
                                    end = offset
                                ).firstOrNull() != null
                            ) {
                                // The URL captured from the link is passed on rather than the
                                // annotation's value; both come from the same url.
                                onPrivacyLinkClicked?.invoke(url)
                            }
                        }
                    }

                    // The plain roboto style is the base, and the span style laid over the label
                    // supplies the white colour and underline.
                    ClickableText(
                        text = annotatedLinkString,
                        modifier = Modifier.wrapContentSize(),
                        style = MobileTypographyTokens.roboto,
                        onClick = onTextClick
                    )
                }

                // Bullet headers use the headline style shrunk to the 14 size token, smaller than
                // the section header above them.
                it.bullets?.let { bullets ->
                    val headlineFont = MobileTypographyTokens.headline
                        .copy(fontSize = FontSizeTokens.font_size_14)

                    // Each bullet's header has no trailing newline, so its body follows directly,
                    // and the body's "\n" separates it from the next bullet.
                    bullets.forEach { bullet ->
                        bullet.header?.let { header ->
                            Text(
                                text = header,
                                modifier = Modifier.wrapContentSize(),
                                color = ColorTokens.white,
                                style = headlineFont
                            )
                        }

                        bullet.body?.let { body ->
                            Text(
                                text = "$body\n",
                                modifier = Modifier.wrapContentSize(),
                                color = ColorTokens.white,
                                style = MobileTypographyTokens.roboto
                            )
                        }
                    }
                }
            }

            // An empty Text still takes one roboto line of height, acting as a spacer between the
            // sections and the footnotes.
            item {
                Text(
                    text = "",
                    modifier = Modifier.wrapContentSize(),
                    color = ColorTokens.white,
                    style = MobileTypographyTokens.roboto
                )
            }

            // Each footnote ends with "\n", adding a blank line after each one.
            items(
                items = privacyModel.footnotes
            ) {
                Text(
                    text = "$it\n",
                    modifier = Modifier.wrapContentSize(),
                    color = ColorTokens.white,
                    style = MobileTypographyTokens.roboto
                )
            }
        }

        // The 50 dp top padding separates the button from the end of the list; the box only wraps
        // the button's height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 50.dp),
            contentAlignment = Alignment.BottomCenter
        ) {

            // The label is fixed as "OK"; onOkClicked is handed to CTAButton unchanged, even when
            // it is null.
            CTAButton(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                text = "OK",
                onClick = onOkClicked
            )

        }

    }
}

/**
 * Builds seven sample sections that exercise every branch of PrivacyScreen: the first has no
 * header but has a body and a link, the sixth has only a header and five bullets, and the rest
 * have a header and body.
 */
fun getPreviewPrivacyModel(): PrivacyModel {
    val title = "APP PRIVACY NOTICE"

    val sections = listOf(
        PrivacySection(
            header = null,
            body = "The purpose of this notice is to explain how our applications (“Apps”) use your personal information, and the options we provide to you to manage your preferences. To learn more about how we use your data, please visit our Privacy Policy.",
            link = PrivacyLink(
                label = "northwind.example/privacy",
                url = "https://www.northwind.example/privacy"
            )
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
            body = "Personal information, including information about your use of the App, may be shared within the Northwind family of companies  (and with our third-party service providers)."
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
            )
        ),
        PrivacySection(
            header = "Where do I find additional information?",
            body = "We have a dedicated section on our website relating to our privacy practices at northwind.example/privacy. For additional questions, you can send an email to privacy@northwind.example, or you can contact the Office of the Northwind Privacy Ombudsman at 100 Sample Street, Sampletown, ON, A1A 1A1."
        ),
    )

    // One footnote, beginning with a superscript marker character.
    val footnotes = listOf(
        "\u00B9 “Our companies” refers to the following organizations and brands: Northwind Home Security Ltd., Northwind Canada, Northwind Media, Northwind Mobility and Northwind TV."
    )

    // Arguments are positional, so they must stay in the constructor's order of title, sections
    // and footnotes.
    return PrivacyModel(
        title, sections, footnotes
    )
}

/**
 * Shows the sample model filling the available space with no callbacks, so tapping the link or OK
 * triggers nothing here.
 */
@Composable
fun PreviewPrivacyScreen() {
    PrivacyScreen(
        modifier = Modifier.fillMaxSize(),
        privacyModel = getPreviewPrivacyModel()
    )
}

/**
 * Uses the same modifier, model and missing callbacks as PreviewPrivacyScreen, so it renders the
 * same content.
 */
@Composable
fun PreviewPrivacyScreenTablet() {
    PrivacyScreen(
        modifier = Modifier.fillMaxSize(),
        privacyModel = getPreviewPrivacyModel()
    )
}
