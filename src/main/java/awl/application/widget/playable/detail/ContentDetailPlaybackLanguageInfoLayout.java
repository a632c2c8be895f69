/*
 * Shows up to two playback languages for a content item, marking the original spoken language and,
 * where available, a described-video icon. The constructor inflates the shared layout, and init
 * fills an EN/FR label map and finds the child views. A caller should call
 * setOriginalSpokenLanguage before setLanguages, because the original-language suffix is computed
 * only while setLanguages runs. setLanguages hides the whole view when no available languages are
 * given; otherwise showLanguages picks one of two paths. One path shows per-language rows with
 * described-video icons built from getLanguageDvMap; the other shows a single comma-joined line.
 */
package awl.application.widget.playable.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import awl.application.R;

import bond.raace.model.Language;
import bond.raace.model.MobileAxisContent;
import bond.precious.graphql.type.PlaybackIndicator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ContentDetailPlaybackLanguageInfoLayout extends LinearLayout {

    private TextView textPlaybackLanguageOne;
    private TextView textPlaybackLanguageTwo;
    /**
     * Keys are the string forms of Language.EN and Language.FR, and lookups compare exactly, so a
     * code in different letter case falls back to the raw code.
     */
    private final HashMap<String, String> languageToLabelMap = new HashMap<>();
     private List<String> availableLanguages;
    private List<MobileAxisContent.LanguageMeta> languageMeta;
    private String originalLabel;
    /**
     * While this is null no language ever gets the original suffix, because equalsIgnoreCase
     * returns false for a null argument.
     */
    private String originalSpokenLanguage = null;

    private ConstraintLayout languageLayout;

    /**
     * These icons are only ever made visible in this class, never hidden again. A later
     * setLanguages call therefore leaves an icon from an earlier call showing.
     */
    private ImageView imgDV1;
    private ImageView imgDV2;

    public ContentDetailPlaybackLanguageInfoLayout(Context context) {
        this(context, null);
    }

    public ContentDetailPlaybackLanguageInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before init, since init looks up views that exist only inside the
     * inflated layout and would otherwise get nulls.
     */
    public ContentDetailPlaybackLanguageInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context)
                .inflate(R.layout.content_detail_language_info, this, true);
        init(context);
    }

    /**
     * Only the EN and FR codes have labels. Any other code is shown as the code itself.
     */
    private void init(Context context) {
        String englishText = getResources().getString(R.string.english_text);
        String frenchText = getResources().getString(R.string.french_text);
        originalLabel = getResources().getString(R.string.show_page_lang_original);
        languageToLabelMap.put(Language.EN.toString(), englishText);
        languageToLabelMap.put(Language.FR.toString(), frenchText);
        // Sets the heading text once, during construction, from a string resource.
        setTeamName(context);

        languageLayout = findViewById(R.id.language_layout);

        textPlaybackLanguageOne = findViewById(R.id.text_lang_one);
        textPlaybackLanguageTwo = findViewById(R.id.text_lang_two);

        imgDV1 = findViewById(R.id.image_dv_one);
        imgDV2 = findViewById(R.id.image_dv_two);

    }

    private void setTeamName(Context context) {
        String teamName = context.getResources().getString(R.string.show_page_lang_title);
        // The title view of the shared layout shows the languages heading
        TextView textTeamName = findViewById(R.id.text_team_name);
        textTeamName.setText(teamName);
    }

    /**
     * Only stores the value. It affects text only on the next setLanguages call, so it must be
     * called first.
     */
    public void setOriginalSpokenLanguage(String originalSpokenLanguage) {
        this.originalSpokenLanguage = originalSpokenLanguage;
    }

    /**
     * availableLanguages decides visibility even when the per-language rows are later built from
     * languageMetaList. An empty available list hides the view whatever the meta holds.
     */
    public void setLanguages(int contentDetailLayoutName, String contentType, List<String> availableLanguages, List<MobileAxisContent.LanguageMeta> languageMetaList) {
        this.languageMeta = languageMetaList;
        this.availableLanguages = availableLanguages;
        if (availableLanguages != null && !availableLanguages.isEmpty()) {
            setVisibility(VISIBLE);
            this.availableLanguages = availableLanguages;
            showLanguages(contentDetailLayoutName, contentType);
        } else {
            setVisibility(View.GONE);
        }
    }

    private void showLanguages(int contentDetailLayoutName, String contentType) {

        // The row path needs non-empty meta, a content type other than "Series" in any letter
        // case, and layout code 1. For example, "series" with code 1 falls through to the
        // single-line path. contentType is dereferenced here, so it must be non-null whenever meta
        // is non-empty.
        if (languageMeta != null && !languageMeta.isEmpty() && !contentType.equalsIgnoreCase("Series") && contentDetailLayoutName == 1) {

            StringBuilder sb = new StringBuilder();

            int size = this.languageMeta.size();
            // Only the first two meta entries are shown; any further entries are ignored.
            String primaryLangCode = languageMeta.get(0).language;
            sb.append(languageToLabelMap.getOrDefault(primaryLangCode, primaryLangCode));
            // Example: code "es" with originalSpokenLanguage "ES" becomes "es (" + originalLabel +
            // ")", because the match ignores case.
            if (primaryLangCode.equalsIgnoreCase(originalSpokenLanguage)) {
                sb.append(" (").append(originalLabel).append(")");
            }
            textPlaybackLanguageOne.setText(sb.toString());
            textPlaybackLanguageOne.setVisibility(VISIBLE);
            // Built from the same languageMeta as the rows, so every code shown here has an entry.
            // The lookups below unbox the stored Boolean.
            HashMap<String, Boolean> dvMetaMap = getLanguageDvMap();
            // For First Language
            if (dvMetaMap.get(primaryLangCode)) {
                imgDV1.setVisibility(VISIBLE);
                imgDV1.setContentDescription(sb + " ," + getResources().getString(R.string.content_desc_dv));
                // The icon's content description already holds the full language text plus the
                // described-video phrase. Hiding the text view from accessibility keeps a screen
                // reader from announcing the language twice.
                textPlaybackLanguageOne.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            // The second row is filled only when at least two meta entries exist; otherwise its
            // text and icon keep whatever state they had.
            if (size > 1) {
                StringBuilder sb2 = new StringBuilder();
                String secondaryLangCode = languageMeta.get(1).language;
                sb2.append(languageToLabelMap.getOrDefault(secondaryLangCode, secondaryLangCode));
                if (secondaryLangCode.equalsIgnoreCase(originalSpokenLanguage)) {
                    sb2.append(" (").append(originalLabel).append(")");
                }
                // For Second Language
                if (dvMetaMap.get(secondaryLangCode)) {
                    imgDV2.setVisibility(VISIBLE);
                    imgDV2.setContentDescription(sb2 + " ," + getResources().getString(R.string.content_desc_dv));
                    textPlaybackLanguageTwo.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }
                textPlaybackLanguageTwo.setText(sb2.toString());
                textPlaybackLanguageTwo.setVisibility(VISIBLE);
            }
            // The language container is made visible only on this path. The single-line path below
            // leaves it as the layout defines it.
            languageLayout.setVisibility(VISIBLE);



        } else if (availableLanguages != null && !availableLanguages.isEmpty()) {
            // Fallback path that writes into the text_team_members view of the shared layout. With
            // the list [a, b] and originalSpokenLanguage equal to b ignoring case, the text is
            // label(a) + ", " + label(b) + " (" + originalLabel + ")".
            TextView textTeamMembers = findViewById(R.id.text_team_members);
            StringBuilder sb = new StringBuilder();
            int size = this.availableLanguages.size();
            String firstLang = availableLanguages.get(0);
            sb.append(languageToLabelMap.getOrDefault(firstLang, firstLang));

            if (firstLang.equalsIgnoreCase(originalSpokenLanguage)) {
                sb.append(" (").append(originalLabel).append(")");
            }
            // Entries after the second are dropped, so a three-language list still shows only two
            // names.
            if (size > 1) {
                String secondLangCode = availableLanguages.get(1);
                String secondLang = languageToLabelMap.getOrDefault(secondLangCode, secondLangCode);
                sb.append(", ").append(secondLang);
                if (secondLangCode.equalsIgnoreCase(originalSpokenLanguage)) {
                    sb.append(" (").append(originalLabel).append(")");
                }
            }
            textTeamMembers.setText(sb.toString());
            textTeamMembers.setVisibility(VISIBLE);
        }
    }

    /**
     * Function to create a HashMap where keys are Language Codes and value is a Boolean
     * representing whether Described Video exists for this language or not.
     */
    private HashMap<String, Boolean> getLanguageDvMap() {
        // Returns null when languageMeta is null. showLanguages calls it only after checking that
        // meta is non-null and non-empty.
        HashMap<String, Boolean> map = null;
        if (languageMeta != null) {
            map = new HashMap<>();
            for (MobileAxisContent.LanguageMeta langMeta : languageMeta) {
                // A language maps to true only if one of its indicators equals the described-video
                // raw value; a null or empty indicator array gives false. If two entries share a
                // code, the later one overwrites the earlier.
                if (langMeta.playbackIndicators != null && langMeta.playbackIndicators.length > 0)
                    if (Arrays.asList(langMeta.playbackIndicators).stream().anyMatch(s -> s.equals(PlaybackIndicator.DESCRIBED_VIDEO.getRawValue())))
                        map.put(langMeta.language, true);
                    else
                        map.put(langMeta.language, false);
                else
                    map.put(langMeta.language, false);
            }
        }
        return map;
    }

}
