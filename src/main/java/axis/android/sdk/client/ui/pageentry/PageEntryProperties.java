package axis.android.sdk.client.ui.pageentry;

import axis.android.sdk.common.util.CustomFieldsUtils;

import java.util.Map;

public class PageEntryProperties {
    private Map<String, Object> customProperties;

    /**
     * Constructs PageEntryProperties instance.
     * @param customProperties
     */
    public PageEntryProperties(Map<String, Object> customProperties) {
        this.customProperties = customProperties;
    }

    /**
     * Gets the custom property value with the specified key
     * @param key
     * @param defaultValue
     * @return value
     */
    public PropertyValue getCustomPropertyValue(PropertyKey key, PropertyValue defaultValue) {
        PropertyValue value = PropertyValue.fromString(
                CustomFieldsUtils.getCustomFieldStringValue(customProperties, key.toString())
        );

        // With a null default, UNKNOWN is returned as is.
        if (value == PropertyValue.UNKNOWN && defaultValue != null) {
            return defaultValue;
        }

        return value;
    }

    /***
     * Gets the property value as string.
     * @param key used to get the property value
     * @return the property value as string
     */
    public String getStringPropertyValue(PropertyKey key) {
        return CustomFieldsUtils.getCustomFieldStringValue(customProperties, key.toString());
    }

    /**
     * Gets the property value as double.
     * @param key used to get the property value
     * @return the property value as double, returns 0 if none is found.
     */
    public double getDoublePropertyValue(PropertyKey key) {
        // A missing value comes back as 0, which callers cannot tell apart from a stored 0.
        Double value = CustomFieldsUtils.getCustomFieldDoubleValue(customProperties, key.toString());

        if (value != null) {
            return value;
        }

        return 0;
    }

    /**
     * Gets the property value as boolean.
     * @param key used to get the property value
     * @return the property value as boolean
     */
    public boolean getBooleanPropertyValue(PropertyKey key) {
        return CustomFieldsUtils.getCustomFieldBooleanValue(customProperties, key.toString());
    }

    /**
     * Gets the property value as boolean.
     * @param key          used to get the property value
     * @param defaultValue if the property with the specified key does not exist
     * @return the property value
     */
    public boolean getBooleanPropertyValue(PropertyKey key, boolean defaultValue) {
        // Only the key's presence is tested. A present key with a null or non-boolean value still
        // goes to the one-argument lookup instead of returning defaultValue.
        if (customProperties != null && customProperties.containsKey(key.toString())) {
            return getBooleanPropertyValue(key);
        }

        return defaultValue;
    }

    /**
     * Gets the property value for a color.
     * @param key used to get the property value
     * @return the property value for a color
     */
    public ColorProperty getColorProperty(PropertyKey key) {

        if (customProperties != null && customProperties.containsKey(key.toString())) {
            // The value under this key must be a map holding "color" and "opacity" entries; any
            // other non-null type throws ClassCastException here.
            Map<String, Object> colorProperties = (Map<String, Object>) customProperties.get(key.toString());

            return new ColorProperty(
                    CustomFieldsUtils.getCustomFieldStringValue(colorProperties, PropertyKey.COLOR.toString()),
                    CustomFieldsUtils.getCustomFieldDoubleValue(colorProperties, PropertyKey.OPACITY.toString()));

        }

        return null;
    }

    /**
     * Gets the property value for a color
     * If none is found, returns the defaultValue provided.
     * @param key          property key
     * @param defaultValue default value
     * @return property value for a color
     */
    public ColorProperty getColorProperty(PropertyKey key, ColorProperty defaultValue) {
        ColorProperty colorProperty = getColorProperty(key);

        // The default applies only when the key is absent or the properties map is null.
        return (colorProperty != null) ? colorProperty : defaultValue;
    }
}
