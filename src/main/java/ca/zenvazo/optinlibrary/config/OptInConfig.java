package ca.zenvazo.optinlibrary.config;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ca.zenvazo.optinlibrary.R;
import ca.zenvazo.optinlibrary.common.helpers.GsonHelper;
import ca.zenvazo.optinlibrary.exceptions.InvalidConfigurationException;
import ca.zenvazo.optinlibrary.exceptions.InvalidFlowTypeException;
import ca.zenvazo.optinlibrary.exceptions.InvalidLanguageCodeException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

/**
 * Read-only representation of OptIn Library configuration for Android
 */
public final class OptInConfig implements Parcelable {

    /**
     * The constructor enforces these lower bounds for every builder, and the JSON parser checks
     * them too. A programmatic builder that never sets the timeout keeps the field default of 0,
     * and 0 < 1000 fails.
     */
    public static final long MIN_CONNECTION_TIMEOUT_MS = 1000;
    /**
     * Likewise, an unset expiry stays at 0, which is below this minimum of 1.
     */
    public static final int MIN_DECISIONSTATE_EXPIRY_DAYS = 1;

    private final String mAuthToken;
    private final i18nLanguageModel mMessageOnOptOutForFlowTypeFree;
    private final LanguageCode mDefaultLanguageCode;
    private final FlowType mFlowType;
    private final long mConnectionTimeoutMs;
    private final int mDecisionStateExpiryDays;
    private final String mDecisionStateUrl;
    private final String mBispUrl;
    private final ButtonModel mOptInButton;
    private final ButtonModel mOptOutButton;
    private final StatusbarModel mStatusbar;
    private final ToolbarModel mToolbar;
    private final WindowModel mWindow;
    private final TermsModel mTerms;

    /**
     * Constructor invoked by the builder.
     *
     * @param context Required to access resources
     * @param builder The builder.
     * @throws InvalidConfigurationException Thrown if the combination of values passed in are
     *                                       invalid.
     */
    private OptInConfig(Context context, Builder builder) throws InvalidConfigurationException {
        // Checks run in field order and the first failure throws, so each build reports only one
        // problem. TextUtils.isEmpty rejects both null and "".
        if (TextUtils.isEmpty(builder.mAuthToken)) {
            throw new InvalidConfigurationException(
                    "Field " + ConfigKeys.KEY_AUTH_TOKEN + " cannot be null");
        }
        mAuthToken = builder.mAuthToken;

        if (builder.mFlowType == null) {
            throw new InvalidConfigurationException(
                    "Field " + ConfigKeys.KEY_FLOW_TYPE + " cannot be null");
        }
        mFlowType = builder.mFlowType;

        // Rejects "" as well as null, which also covers empty URLs coming from the JSON path.
        if (TextUtils.isEmpty(builder.mDecisionStateUrl)) {
            throw new InvalidConfigurationException(
                    "Field " + ConfigKeys.KEY_DECISIONSTATE_URL + " cannot be null or empty");
        }
        mDecisionStateUrl = builder.mDecisionStateUrl;

        if (TextUtils.isEmpty(builder.mBispUrl)) {
            throw new InvalidConfigurationException(
                    "Field " + ConfigKeys.KEY_BISP_URL + " cannot be null");
        }
        mBispUrl = builder.mBispUrl;

        // Optional field. When it is unset, the English and French defaults come from the
        // library's string resources, which is one reason a Context is required.
        if (builder.mMessageOnOptOutForFlowTypeFree == null) {
            mMessageOnOptOutForFlowTypeFree =
                    new i18nLanguageModel(
                            context.getString(R.string.message_on_optout_for_flowtype_free_en),
                            context.getString(R.string.message_on_optout_for_flowtype_free_fr));
        } else {
            mMessageOnOptOutForFlowTypeFree = builder.mMessageOnOptOutForFlowTypeFree;
        }

        // Neither the JSON path nor any default supplies this, so every builder must call
        // setDefaultLanguageCode.
        if (builder.mDefaultLanguageCode == null) {
            throw new InvalidConfigurationException("Default language code is not set; Did you "
                    + "forget to call \"setDefaultLanguageCode()\" ?");
        }
        mDefaultLanguageCode = builder.mDefaultLanguageCode;

        if (builder.mOptInButton == null) {
            throw new InvalidConfigurationException(
                    "Field " + ConfigKeys.Ui.KEY_OPTIN_BUTTON + " cannot be null or empty");
        }
        mOptInButton = builder.mOptInButton;

        if (builder.mOptOutButton == null) {
            throw new InvalidConfigurationException(
                    "Field " + ConfigKeys.Ui.KEY_OPTOUT_BUTTON + " cannot be null or empty");
        }
        mOptOutButton = builder.mOptOutButton;

        if (builder.mStatusbar == null) {
            throw new InvalidConfigurationException(
                    "Field " + ConfigKeys.Ui.KEY_STATUSBAR + " cannot be null or empty");
        }
        mStatusbar = builder.mStatusbar;

        if (builder.mToolbar == null) {
            throw new InvalidConfigurationException(
                    "Field " + ConfigKeys.Ui.KEY_TOOLBAR + " cannot be null or empty");
        }
        // -1 is the builder's "no logo chosen" value. parseConfigJson never sets a logo id, so
        // JSON configs must still call setToolbarLogoResourceId or setToolbar before build().
        if (builder.mToolbarLogoResourceId == -1) {
            throw new InvalidConfigurationException("Toolbar logo is not set.  If you are "
                    + "building the config using a JsonObject, make sure to call "
                    + "setToolbarLogoResourceId()");
        }
        mToolbar = builder.mToolbar;
        // In the programmatic path this mutates the builder's own ToolbarModel, so the builder and
        // every config built from it share one toolbar object. The JSON path creates a new
        // ToolbarModel on each build().
        mToolbar.setLogoResourceId(builder.mToolbarLogoResourceId);

        if (builder.mWindow == null) {
            throw new InvalidConfigurationException(
                    "Field " + ConfigKeys.Ui.KEY_WINDOW + " cannot be null or empty");
        }
        mWindow = builder.mWindow;

        if (builder.mTerms == null) {
            throw new InvalidConfigurationException(
                    "Field " + ConfigKeys.Ui.KEY_TERMS + " cannot be null or empty");
        }
        mTerms = builder.mTerms;

        // Applies the same bound as the JSON path, so programmatically built configs obey it as
        // well.
        if (builder.mConnectionTimeoutMs < MIN_CONNECTION_TIMEOUT_MS) {
            throw new InvalidConfigurationException("Field "
                    + ConfigKeys.KEY_CONNECTION_TIMEOUT_MS + " has a value of "
                    + builder.mConnectionTimeoutMs
                    + " which must be greater than or equal to "
                    + MIN_CONNECTION_TIMEOUT_MS);
        }
        mConnectionTimeoutMs = builder.mConnectionTimeoutMs;

        if (builder.mDecisionStateExpiryDays < MIN_DECISIONSTATE_EXPIRY_DAYS) {
            throw new InvalidConfigurationException("Field "
                    + ConfigKeys.KEY_DECISIONSTATE_EXPIRY_DAYS + " has a value of "
                    + builder.mDecisionStateExpiryDays
                    + " which must be greater than or equal to "
                    + MIN_DECISIONSTATE_EXPIRY_DAYS);
        }
        mDecisionStateExpiryDays = builder.mDecisionStateExpiryDays;
    }

    public String getAuthToken() {
        return mAuthToken;
    }

    public String getDecisionStateUrl() {
        return mDecisionStateUrl;
    }

    public String getBispUrl() {
        return mBispUrl;
    }

    public FlowType getFlowType() {
        return mFlowType;
    }

    /**
     * Provide the message to show when a user opts out while the flowtype is set to FREE.
     *
     * @param lang The language of the message.
     * @return The message {@link String} contained in the config or the default value from the
     * library resource files.
     * @throws InvalidLanguageCodeException Thrown if the <code>lang</code> parameter is invalid.
     */
    public String getMessageOnOptOutForFlowTypeFree(LanguageCode lang)
            throws InvalidLanguageCodeException {
        return mMessageOnOptOutForFlowTypeFree.getValue(lang);
    }

    public LanguageCode getDefaultLanguageCode() {
        return mDefaultLanguageCode;
    }

    public int getOptInBackgroundColor() {
        return mOptInButton.getBackgroundColor();
    }

    public int getOptInTextColor() {
        return mOptInButton.getTextColor();
    }

    public String getOptInLabel(LanguageCode lang) throws InvalidLanguageCodeException {
        return mOptInButton.getLabel(lang);
    }

    public int getOptOutBackgroundColor() {
        return mOptOutButton.getBackgroundColor();
    }

    public int getOptOutTextColor() {
        return mOptOutButton.getTextColor();
    }

    public String getOptOutLabel(LanguageCode lang) throws InvalidLanguageCodeException {
        return mOptOutButton.getLabel(lang);
    }

    public int getStatusbarBackgroundColor() {
        return mStatusbar.getBackgroundColor();
    }

    public int getToolbarBackgroundColor() {
        return mToolbar.getBackgroundColor();
    }

    public int getToolbarLogoResourceId() {
        return mToolbar.getLogoResourceId();
    }

    public int getToolbarTextColor() {
        return mToolbar.getTextColor();
    }

    public int getWindowBackgroundColor() {
        return mWindow.getBackgroundColor();
    }

    public String getTermsAndConditionsHtmlUrl(LanguageCode lang)
            throws InvalidLanguageCodeException {
        return mTerms.getTermsAndConditions(lang);
    }

    public long getConnectionTimeoutMs() {
        return mConnectionTimeoutMs;
    }

    public int getDecisionStateExpiryDays() {
        return mDecisionStateExpiryDays;
    }

    /**
     * toString returns the short code ("en", "fr"). writeToParcel stores that code and from()
     * parses it back, so these strings must stay stable.
     */
    public enum LanguageCode {
        ENGLISH("en"), FRENCH("fr");

        final String mLanguageCode;

        LanguageCode(String v) {
            mLanguageCode = v;
        }

        @Override
        public String toString() {
            return mLanguageCode;
        }

        /**
         * Performs a case-insensitive string comparison on enum members.
         *
         * @param languageCode The language code to convert.
         * @return The converted enum member.
         * @throws InvalidLanguageCodeException Thrown if the given value cannot be converted to an
         *                                      {@link LanguageCode} enum member.
         */
        public static LanguageCode from(String languageCode)
                throws InvalidLanguageCodeException {
            // Matching ignores case, so "EN" and "en" both give ENGLISH. equalsIgnoreCase is false
            // for null, so a null input ends in the exception.
            for (LanguageCode member : values()) {
                if (member.mLanguageCode.equalsIgnoreCase(languageCode)) {
                    return member;
                }
            }

            throw new InvalidLanguageCodeException("Failed to convert string value \""
                    + languageCode + "\" to a suitable LanguageCode");
        }
    }

    public enum FlowType {
        /**
         * "TVE" and "Free" are what toString returns and what the parcel stores. from() ignores
         * case, so "free", "FREE" and "Free" all give FREE.
         */
        TVE("TVE"), FREE("Free");

        final String mFlowType;

        FlowType(String v) {
            mFlowType = v;
        }

        @Override
        public String toString() {
            return mFlowType;
        }

        /**
         * Performs a case-insensitive string comparison on enum members
         *
         * @param flowType The flow type to convert
         * @return The converted enum member
         * @throws InvalidFlowTypeException Thrown if the given value cannot converted to an
         * <code>FlowType</code> enum member
         */
        public static FlowType from(String flowType) throws InvalidFlowTypeException {
            // A null input never matches and ends in InvalidFlowTypeException.
            for (FlowType member : values()) {
                if (member.mFlowType.equalsIgnoreCase(flowType)) {
                    return member;
                }
            }

            throw new InvalidFlowTypeException("Failed to convert string value \""
                    + flowType + "\" to a suitable FlowType");
        }
    }

    /**
     * A builder class with 2 possible usage patterns:
     * <br/><br/>
     * To build a valid <code>OptInConfig</code> programmatically using chained method calls:
     * <pre>
     * {@code
     *
     * OptInConfig config = new OptInConfig.Builder()
     *      .setAuthToken("auth-token")
     *      .setToolbar(R.drawable.my_icon, Color.BLACK, Color.WHITE)
     *      ...
     *      .build(getContext());
     *
     * }
     * </pre>
     * To build a valid <code>OptInConfig</code> configuration using a JSON string:
     * <pre>
     * {@code
     *
     * String json = <-- Your JSON configuration here -->;
     * Builder builder = new Builder(json);
     * OptInConfig config = builder.build(getContext());
     *
     * }
     * </pre>
     */
    public static class Builder {
        private String mAuthToken;
        private i18nLanguageModel mMessageOnOptOutForFlowTypeFree;
        private LanguageCode mDefaultLanguageCode;
        private FlowType mFlowType;
        private long mConnectionTimeoutMs;
        private int mDecisionStateExpiryDays;
        private String mDecisionStateUrl;
        private String mBispUrl;
        private ButtonModel mOptInButton;
        private ButtonModel mOptOutButton;
        private StatusbarModel mStatusbar;
        private ToolbarModel mToolbar;
        private WindowModel mWindow;
        private TermsModel mTerms;
        /**
         * The constructor rejects the config while this is still -1.
         */
        private int mToolbarLogoResourceId = -1;

        /**
         * A non-null value selects the JSON path in build().
         */
        private JsonObject mConfigJson = null;

        /**
         * Create a new {@link Builder} instance.
         */
        public Builder() {

        }

        /**
         * Create a new {@link Builder} instance with a {@link JsonObject} containing
         * the desired configuration.  Most values retrieved from the {@link JsonObject} are
         * validated in {@link #parseConfigJson()}.  However, some fields such as the ones
         * related to the Toolbar are validated in
         * {@link OptInConfig#OptInConfig(Context, Builder)}.
         *
         * @param configJson The {@link JsonObject} containing the desired configuration.
         */
        public Builder(JsonObject configJson) {
            // Stored as given. Nothing is parsed until build(), so JSON errors surface there.
            this.mConfigJson = configJson;
        }

        /**
         * Create a new {@link Builder} instance with a {@link String} containing the
         * configuration in JSON format.
         *
         * @param configJsonString The configuration in JSON format.
         * @throws InvalidConfigurationException Thrown if the JSON string cannot be parsed.
         */
        public Builder(String configJsonString) throws InvalidConfigurationException {
            try {
                // Parsing happens immediately, so malformed JSON fails here rather than at
                // build().
                this.mConfigJson = new JsonParser().parse(configJsonString).getAsJsonObject();
            } catch (JsonSyntaxException e) {
                throw new InvalidConfigurationException(e);
            }
        }

        /**
         * Construct the {@link OptInConfig} instance with the values set in previous method calls.
         *
         * @param context Required to access resources
         * @return The {@link OptInConfig} with the values.
         * @throws InvalidConfigurationException Thrown if the provided data contains conflicting
         *                                       or illegal values.
         */
        public OptInConfig build(Context context)
                throws InvalidConfigurationException {
            // In JSON mode, the flow type, timeout, expiry, URLs and UI models parsed from JSON
            // replace any values set by setters. The auth token, default language, opt-out message
            // and toolbar logo are never read from JSON, so they must still be set on this
            // builder.
            if (mConfigJson != null) {
                return new OptInConfig(context, parseConfigJson());
            } else {
                return new OptInConfig(context, this);
            }
        }

        /**
         * Fills this builder's own fields and returns the same builder. Values set earlier by
         * setters survive unless the JSON overwrites them. Runs again on every build().
         */
        private Builder parseConfigJson() throws InvalidConfigurationException {
            String stringValue =
                    GsonHelper.getAsStringSafe(mConfigJson, ConfigKeys.KEY_FLOW_TYPE);
            try {
                setFlowType(FlowType.from(stringValue));
            } catch (InvalidFlowTypeException e) {
                throw new InvalidConfigurationException("Field "
                        + ConfigKeys.KEY_FLOW_TYPE + " contains an invalid value. "
                        + e.getMessage());
            }

            // If the helper returns the Long.MIN_VALUE fallback, the minimum check rejects it, so
            // the timeout has no silent default.
            long longValue =
                    GsonHelper.getAsLongSafe(mConfigJson,
                            ConfigKeys.KEY_CONNECTION_TIMEOUT_MS, Long.MIN_VALUE);
            if (longValue < MIN_CONNECTION_TIMEOUT_MS) {
                throw new InvalidConfigurationException("Field "
                        + ConfigKeys.KEY_CONNECTION_TIMEOUT_MS + " has a value of "
                        + longValue + " which must be greater than or equal to "
                        + MIN_CONNECTION_TIMEOUT_MS);
            }
            setConnectionTimeoutMs(longValue);

            // Same pattern: the Integer.MIN_VALUE fallback can never pass the 1-day minimum.
            int intValue =
                    GsonHelper.getAsIntegerSafe(mConfigJson,
                            ConfigKeys.KEY_DECISIONSTATE_EXPIRY_DAYS, Integer.MIN_VALUE);
            if (intValue < MIN_DECISIONSTATE_EXPIRY_DAYS) {
                throw new InvalidConfigurationException("Field "
                        + ConfigKeys.KEY_DECISIONSTATE_EXPIRY_DAYS + " has a value of "
                        + intValue
                        + " which must be greater than or equal to "
                        + MIN_DECISIONSTATE_EXPIRY_DAYS);
            }
            setDecisionStateExpiryDays(intValue);

            // Only null is rejected here. An empty string passes through and is caught by the
            // constructor's isEmpty check.
            stringValue =
                    GsonHelper.getAsStringSafe(mConfigJson, ConfigKeys.KEY_DECISIONSTATE_URL);
            if (stringValue == null) {
                throw new InvalidConfigurationException(
                        "Field " + ConfigKeys.KEY_DECISIONSTATE_URL + " cannot be null");
            }
            setDecisionStateUrl(stringValue);

            stringValue =
                    GsonHelper.getAsStringSafe(mConfigJson, ConfigKeys.KEY_BISP_URL);
            if (stringValue == null) {
                throw new InvalidConfigurationException(
                        "Field " + ConfigKeys.KEY_BISP_URL + " cannot be null");
            }
            setBispUrl(stringValue);

            // All visual settings live under the nested "ui" object. A missing "ui" object stops
            // the build.
            JsonObject ui =
                    GsonHelper.getAsJsonObjectSafe(mConfigJson, ConfigKeys.KEY_UI);
            if (ui == null) {
                throw new InvalidConfigurationException(
                        "Field " + ConfigKeys.KEY_UI + " cannot be null");
            }
            // Each model's JsonObject constructor reads its own fields. The toolbar logo is not
            // read here.
            mOptInButton =
                    new ButtonModel(requireUiObject(ui, ConfigKeys.Ui.KEY_OPTIN_BUTTON));
            mOptOutButton =
                    new ButtonModel(requireUiObject(ui, ConfigKeys.Ui.KEY_OPTOUT_BUTTON));
            mStatusbar =
                    new StatusbarModel(requireUiObject(ui, ConfigKeys.Ui.KEY_STATUSBAR));
            mToolbar =
                    new ToolbarModel(requireUiObject(ui, ConfigKeys.Ui.KEY_TOOLBAR));
            mWindow =
                    new WindowModel(requireUiObject(ui, ConfigKeys.Ui.KEY_WINDOW));
            // Terms are read from the "html" key inside "ui".
            JsonObject html =
                    GsonHelper.getAsJsonObjectSafe(ui, ConfigKeys.Ui.KEY_TERMS);
            if (html == null) {
                throw new InvalidConfigurationException(
                        "Field " + ConfigKeys.Ui.KEY_TERMS + " cannot be null or empty");
            }

            mTerms = new TermsModel(html);

            return this;
        }

        private static JsonObject requireUiObject(JsonObject ui, String key)
                throws InvalidConfigurationException {
            JsonObject value = GsonHelper.getAsJsonObjectSafe(ui, key);
            if (value == null) {
                throw new InvalidConfigurationException(
                        "Field " + key + " cannot be null or empty");
            }
            return value;
        }

        /**
         * Sets the authentication token.
         *
         * @param authToken The authentication token
         * @return The Builder instance
         */
        public Builder setAuthToken(String authToken) {
            this.mAuthToken = authToken;
            return this;
        }

        /**
         * Sets the English and French message to be shown when the user opts out while the
         * flow type is FREE.
         *
         * @param messageOnOptOutForFlowTypeFreeEn The English message
         * @param messageOnOptOutForFlowTypeFreeFr The French message
         * @return The Builder instance
         */
        public Builder setMessageOnOptOutForFlowTypeFree(String messageOnOptOutForFlowTypeFreeEn,
                String messageOnOptOutForFlowTypeFreeFr) {
            mMessageOnOptOutForFlowTypeFree =
                    new i18nLanguageModel(messageOnOptOutForFlowTypeFreeEn,
                            messageOnOptOutForFlowTypeFreeFr);
            return this;
        }

        /**
         * Sets the default language (English or French).
         *
         * @param defaultLanguageCode The default language
         * @return The Builder instance
         */
        public Builder setDefaultLanguageCode(LanguageCode defaultLanguageCode) {
            this.mDefaultLanguageCode = defaultLanguageCode;
            return this;
        }

        /**
         * Sets the flow type (TVE or Free).
         *
         * @param flowType The flow type
         * @return The Builder instance
         */
        public Builder setFlowType(FlowType flowType) {
            this.mFlowType = flowType;
            return this;
        }

        /**
         * Sets the connection timeout in milliseconds
         *
         * @param connectionTimeoutMs The connection timeout in milliseconds
         * @return The Builder instance
         */
        public Builder setConnectionTimeoutMs(long connectionTimeoutMs) {
            this.mConnectionTimeoutMs = connectionTimeoutMs;
            return this;
        }

        /**
         * Sets the amount of time in days a decision state is valid for.
         * @param decisionStateExpiryDays The amount of time in days a decision state is valid for
         * @return The Builder instance
         */
        public Builder setDecisionStateExpiryDays(int decisionStateExpiryDays) {
            this.mDecisionStateExpiryDays = decisionStateExpiryDays;
            return this;
        }

        /**
         * Sets the URL to the decision state endpoint
         *
         * @param decisionStateUrl The URL to the decision state endpoint
         * @return The Builder instance
         */
        public Builder setDecisionStateUrl(String decisionStateUrl) {
            this.mDecisionStateUrl = decisionStateUrl;
            return this;
        }

        /**
         * Sets the BISP URL
         *
         * @param bispUrl The BISP URL
         * @return The Builder instance
         */
        public Builder setBispUrl(String bispUrl) {
            this.mBispUrl = bispUrl;
            return this;
        }

        /**
         * Sets the style to be applied to the opt-in button
         *
         * @param backgroundColor The background color
         * @param textColor       The text color
         * @param labelEn         The English label
         * @param labelFr         The French label
         * @return The Builder instance
         */
        public Builder setOptInButton(int backgroundColor,
                int textColor, String labelEn, String labelFr) {
            this.mOptInButton = new ButtonModel(backgroundColor, textColor, labelEn, labelFr);
            return this;
        }

        /**
         * Sets the style to be applied to the opt-out button
         *
         * @param backgroundColor The background color
         * @param textColor       The text color
         * @param labelEn         The English label
         * @param labelFr         The French label
         * @return The Builder instance
         */
        public Builder setOptOutButton(int backgroundColor,
                int textColor, String labelEn, String labelFr) {
            this.mOptOutButton = new ButtonModel(backgroundColor, textColor, labelEn, labelFr);
            return this;
        }

        /**
         * Sets the background color for the status bar
         *
         * @param backgroundColor The background color
         * @return The Builder instance
         */
        public Builder setStatusbar(int backgroundColor) {
            this.mStatusbar = new StatusbarModel(backgroundColor);
            return this;
        }

        /**
         * Sets the style to be applied to the toolbar.  Note that the logo will not be loaded from
         * a URL, it has to be bundled with the application.
         *
         * @param logoResourceId  The ID of the logo drawable resource to be bundled with the client
         *                        app
         * @param backgroundColor The background color
         * @param textColor       The foreground color (for the text)
         * @return The Builder instance
         */
        public Builder setToolbar(int logoResourceId,
                int backgroundColor, int textColor) {
            // Records the logo id both in the sentinel field and in the model, so the
            // constructor's -1 check passes.
            this.mToolbarLogoResourceId = logoResourceId;
            this.mToolbar = new ToolbarModel(logoResourceId, backgroundColor, textColor);
            return this;
        }

        /**
         * Sets the style to be applied to the toolbar.  Note that the logo will not be loaded from
         * a URL, it has to be bundled with the application.
         *
         * @param toolbarLogoResourceId The ID of the logo drawable resource to be bundled with the
         *                              client app
         * @return The Builder instance
         */
        public Builder setToolbarLogoResourceId(int toolbarLogoResourceId) {
            // For JSON configs this is the only way to supply the logo.
            this.mToolbarLogoResourceId = toolbarLogoResourceId;
            return this;
        }

        /**
         * Sets the style to be applied to the window
         *
         * @param backgroundColor The background color
         * @return The Builder instance
         */
        public Builder setWindow(int backgroundColor) {
            this.mWindow = new WindowModel(backgroundColor);
            return this;
        }

        /**
         * Sets the URLs to the English and French terms and conditions.
         *
         * @param htmlUrlEn The English URL
         * @param htmlUrlFr The French URL
         */
        public Builder setWebview(String htmlUrlEn, String htmlUrlFr) {
            this.mTerms = new TermsModel(htmlUrlEn, htmlUrlFr);
            return this;
        }
    }

    // region PARCELABLE IMPLEMENTATION

    /**
     * Custom <code>Parcelable</code> implementation to make sure all configuration values are valid.
     *
     * @param in The byte stream containing the parcelized configuration values.
     */
    protected OptInConfig(Parcel in) throws InvalidConfigurationException {
        // Read order must match writeToParcel exactly: auth token, message, language, flow type,
        // timeout, expiry days, decision state URL, BISP URL, then the six UI models. Moving a
        // field on either side makes every later field read the wrong bytes.
        mAuthToken = in.readString();
        mMessageOnOptOutForFlowTypeFree =
                (i18nLanguageModel) in.readParcelable(
                        i18nLanguageModel.class.getClassLoader());

        // Enums travel as their toString value, for example "en" or "Free". An unrecognised value
        // stops reading.
        String defaultLanguageCode = in.readString();
        try {
            mDefaultLanguageCode = LanguageCode.from(defaultLanguageCode);
        } catch (InvalidLanguageCodeException e) {
            throw new InvalidConfigurationException(e);
        }

        String flowType = in.readString();
        try {
            mFlowType = FlowType.from(flowType);
        } catch (InvalidFlowTypeException e) {
            throw new InvalidConfigurationException(e);
        }

        mConnectionTimeoutMs = in.readLong();
        mDecisionStateExpiryDays = in.readInt();
        mDecisionStateUrl = in.readString();
        mBispUrl = in.readString();
        mOptInButton = in.readParcelable(ButtonModel.class.getClassLoader());
        mOptOutButton = in.readParcelable(ButtonModel.class.getClassLoader());
        mStatusbar = in.readParcelable(StatusbarModel.class.getClassLoader());
        mToolbar = in.readParcelable(ToolbarModel.class.getClassLoader());
        mWindow = in.readParcelable(WindowModel.class.getClassLoader());
        mTerms = in.readParcelable(TermsModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAuthToken);
        dest.writeParcelable(mMessageOnOptOutForFlowTypeFree, flags);
        // Both enum fields are non-null here, because every constructor rejects a missing language
        // or flow type.
        dest.writeString(mDefaultLanguageCode.toString());
        dest.writeString(mFlowType.toString());
        dest.writeLong(mConnectionTimeoutMs);
        dest.writeInt(mDecisionStateExpiryDays);
        dest.writeString(mDecisionStateUrl);
        dest.writeString(mBispUrl);
        dest.writeParcelable(mOptInButton, flags);
        dest.writeParcelable(mOptOutButton, flags);
        dest.writeParcelable(mStatusbar, flags);
        dest.writeParcelable(mToolbar, flags);
        dest.writeParcelable(mWindow, flags);
        dest.writeParcelable(mTerms, flags);
    }

    public static final Parcelable.Creator<OptInConfig> CREATOR =
            new Parcelable.Creator<OptInConfig>() {

                @Override
                public OptInConfig createFromParcel(Parcel in) {
                    // A parcel whose language code or flow type cannot be parsed yields null here
                    // instead of throwing.
                    try {
                        return new OptInConfig(in);
                    } catch (InvalidConfigurationException e) {
                        return null;
                    }
                }

                @Override
                public OptInConfig[] newArray(int size) {
                    return new OptInConfig[size];
                }
            };
    // endregion

    private static class ConfigKeys {
        /**
         * Top-level JSON keys. They also appear in validation error messages.
         */
        private static String KEY_AUTH_TOKEN = "authToken";
        private static String KEY_FLOW_TYPE = "flowType";
        private static String KEY_DECISIONSTATE_EXPIRY_DAYS = "decisionStateExpiryDays";
        private static String KEY_DECISIONSTATE_URL = "decisionStateUrl";
        private static String KEY_CONNECTION_TIMEOUT_MS = "connectionTimeoutMs";
        private static String KEY_BISP_URL = "bispUrl";
        private static String KEY_UI = "ui";

        /**
         * Keys inside the "ui" object. The terms key is "html", not "terms".
         */
        private static class Ui {
            private static String KEY_OPTIN_BUTTON = "optInButton";
            private static String KEY_OPTOUT_BUTTON = "optOutButton";
            private static String KEY_STATUSBAR = "statusbar";
            private static String KEY_TOOLBAR = "toolbar";
            private static String KEY_WINDOW = "window";
            private static String KEY_TERMS = "html";
        }
    }
}
