/*
 * Parses an image-service URL into its query parameters and rebuilds a URL for a requested size,
 * alignment and resize action. The input URL comes either directly or from a map keyed by the
 * image type's string. Its Width and Height are stored as the origin size, which drives the
 * aspect-ratio helpers and caps the requested size. Callers set width, height and alignments, then
 * call buildUri, which replaces the stored uri with the rebuilt one.
 */
package axis.android.sdk.client.util.image;

import android.net.Uri;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;

import java.util.Map;

public class Image {

    private static final String TAG = Image.class.getSimpleName();
	private ImageType type;

	// Image server parameters
	private static final String Q_PARAM_IMAGE_ID = "ImageId";
	private static final String Q_PARAM_ENTITY_ID = "EntityId";
	private static final String Q_PARAM_SOURCE = "source";
    private static final String Q_PARAM_ENTITY_TYPE = "EntityType";
	private static final String Q_PARAM_IMAGE_URL = "ImageUrl";
	private static final String Q_PARAM_WIDTH = "Width";
	private static final String Q_PARAM_HEIGHT = "Height";
	private static final String Q_PARAM_QUALITY = "Quality";
	private static final String Q_PARAM_FORMAT = "Format";
	private static final String Q_PARAM_DEVICE = "device";
	private static final String Q_PARAM_RESIZE_ACTION = "ResizeAction";
    private static final String Q_HORIZONTAL_ALIGNMENT = "HorizontalAlignment";
    private static final String Q_VERTICAL_ALIGNMENT = "VerticalAlignment";

	// Axis gateway parameters
	private static final String Q_PARAM_SUBSCRIPTIONS = "subscriptions";
	private static final String Q_PARAM_SEGMENTS = "segmentationTags";
	private static final String Q_PARAM_LANG = "lang";

	/**
	 * 0 stands for an unknown origin size and, for width and height, for no requested size.
	 */
	private static final int DEFAULT_SIZE = 0;
	private static final int DEFAULT_QUALITY = 100;

	// Mandatory
	private Uri uri;

	// query parameters
	private String imageId;
	private String entityId;
	private String entityType;
	private String imageUrl;
	private String subscriptions;
	private String segments;
	private String lang;
	/**
	 * The quotes are part of the value and are sent as written.
	 */
	private String resizeAction = "'Fill'";
	private int width; // final image width; requested width; target width
	private int height; // final image height; requested height; target height
	private int originWidth; // source image width; original image width;
	private int quality;
	private String format;
	private String device;

	// Optional
	private String source;

	/**
	 * Tries the key as given, then two variants from StringUtils that change the case of its first
	 * character. Returns null when none of the three is present.
	 */
	public String getQueryParameterIgnoreCase(Uri uri, String key) {
		String value = uri.getQueryParameter(key);
		if (value != null) {
			return value;
		}

		value = uri.getQueryParameter(StringUtils.titlecaseFirstChar(key));
		if (value != null) {
			return value;
		}
		value = uri.getQueryParameter(StringUtils.lowercaseFirstChar(key));
		if (value != null) {
			return value;
		}
        return null;
	}

	private int originHeight; // source image height; original image height;

	private VerticalAlignment verticalAlignment; // final image vertical alignment; requested vertical alignment; target
	private HorizontalAlignment horizontalAlignment; // final image horizontal alignment; requested horizontal alignment; target

	/**
	 * A missing key yields null, which the other constructor rejects and logs.
	 */
	public Image(ImageType type, Map<String, String> properties) {
		// retrieve type string
		this(type, properties.get(type.toString()));
	}

	public Image(ImageType type, String imageUri) {
		this.type = type;
		// If the string is rejected, uri stays null and buildUri later returns null.
		if (!StringUtils.isNull(imageUri)) {
			processUrl(imageUri);
		}
		else {
			AxisLogger.instance().e("Image URI processing aborted as provided Url is null/empty");
		}
	}

	public void processUrl(String imageUri) {
		uri = Uri.parse(imageUri);

		subscriptions = getQueryParameterIgnoreCase(uri, Q_PARAM_SUBSCRIPTIONS);
		segments = getQueryParameterIgnoreCase(uri, Q_PARAM_SEGMENTS);

		imageId = getQueryParameterIgnoreCase(uri, Q_PARAM_IMAGE_ID);
		entityId = getQueryParameterIgnoreCase(uri, Q_PARAM_ENTITY_ID);
        entityType = getQueryParameterIgnoreCase(uri, Q_PARAM_ENTITY_TYPE);
		imageUrl = getQueryParameterIgnoreCase(uri, Q_PARAM_IMAGE_URL);
		source = getQueryParameterIgnoreCase(uri, Q_PARAM_SOURCE);

		// Width and Height go through an exact-case lookup, unlike the other parameters, and
		// describe the source image.
		originWidth = extractIntParameterOrDefault(Q_PARAM_WIDTH, DEFAULT_SIZE);
		originHeight = extractIntParameterOrDefault(Q_PARAM_HEIGHT, DEFAULT_SIZE);

		quality = extractIntParameterOrDefault(Q_PARAM_QUALITY, DEFAULT_QUALITY);

		format = getQueryParameterIgnoreCase(uri, Q_PARAM_FORMAT);
		device = getQueryParameterIgnoreCase(uri, Q_PARAM_DEVICE);

	}

	public float getAspectRatio() {

		// handle divide by 0
		if (originHeight == 0) {
			// With no origin height the ratio falls back to 1, so the sizes below just copy the
			// target value.
			return 1;
		}
		return (float) originWidth / (float) originHeight;

	}

	public int calculateHeight(int targetWidth) {
		try {
			// Example: an origin of 1600x900 gives about 1.778, so a target width of 800 yields
			// height 450.
			float aspectRatio = getAspectRatio();
			if (aspectRatio == 0) {
				// A ratio of 0 comes from an origin width of 0.
				return 0;
			}
			return (int) (targetWidth / aspectRatio);
		} catch (ArithmeticException ae) {
		    AxisLogger.instance().e(TAG, ae.getMessage());
		    return 0;
		}
	}

	public int calculateWidth(int targetHeight) {
	    // Example: with a 1600x900 origin, a target height of 450 gives 450 * 1.778 = 800.
	    return (int) (targetHeight * getAspectRatio());
	}

	public Uri buildUri() {

		Uri.Builder b = new Uri.Builder();

		if (uri != null) {
			// Keeps scheme, authority and path, and always sends entity id, entity type and
			// quality.
			b.scheme(uri.getScheme())
					.authority(uri.getAuthority())
					.path(uri.getPath())
					.appendQueryParameter(Q_PARAM_ENTITY_ID, entityId)
                    .appendQueryParameter(Q_PARAM_ENTITY_TYPE, entityType)
                    .appendQueryParameter(Q_PARAM_QUALITY, "" + quality);

			if (!StringUtils.isNull(source))
				b.appendQueryParameter(Q_PARAM_SOURCE, source);

			// ImageUrl takes precedence, so ImageId is sent only when no ImageUrl is set.
			if (!StringUtils.isNull(imageUrl))
				b.appendQueryParameter(Q_PARAM_IMAGE_URL, imageUrl);
			else {
				if (!StringUtils.isNull(imageId))
					b.appendQueryParameter(Q_PARAM_IMAGE_ID, imageId);
			}

			if (!StringUtils.isNull(subscriptions)) {
				b.appendQueryParameter(Q_PARAM_SUBSCRIPTIONS, subscriptions);
			}

			if (!StringUtils.isNull(segments)) {
				b.appendQueryParameter(Q_PARAM_SEGMENTS, segments);
			}

			if (!StringUtils.isNull(lang)) {
				b.appendQueryParameter(Q_PARAM_LANG, lang);
			}

			if (device != null) {
				b.appendQueryParameter(Q_PARAM_DEVICE, device);
			}

			if (format != null) {
				b.appendQueryParameter(Q_PARAM_FORMAT, format);
			}

			// A resize action is sent only when both width and height were requested.
			if (resizeAction != null && width != 0 && height != 0)
				b.appendQueryParameter(Q_PARAM_RESIZE_ACTION, resizeAction);

			if (width != 0) {
				// With a 1600x900 origin, a request of 800x1000 sends Width 1600 because the
				// height is too large. A request of 800x600 sends Width 800.
				if (width > originWidth || height > originHeight) {
					b.appendQueryParameter(Q_PARAM_WIDTH, "" + originWidth);
				} else
					b.appendQueryParameter(Q_PARAM_WIDTH, "" + width);
			}

			if (height != 0) {
				// Height is capped on its own; the 800x1000 request sends Height 900.
				if (height > originHeight) {
					b.appendQueryParameter(Q_PARAM_HEIGHT, "" + originHeight);
				} else
					b.appendQueryParameter(Q_PARAM_HEIGHT, "" + height);
			}

			if (horizontalAlignment != null)
				b.appendQueryParameter(Q_HORIZONTAL_ALIGNMENT, horizontalAlignment.getValue());

			if (verticalAlignment != null)
				b.appendQueryParameter(Q_VERTICAL_ALIGNMENT, verticalAlignment.getValue());

            // Query values come from the fields, not from uri, so calling buildUri again produces
            // the same parameters.
            uri = b.build();

            return uri;
        }

		return null;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getOriginWidth() {
		return originWidth;
	}

	public void setOriginWidth(int originWidth) {
		this.originWidth = originWidth;
	}

	public int getOriginHeight() {
		return originHeight;
	}

	public void setOriginHeight(int originHeight) {
		this.originHeight = originHeight;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public Uri getUri() {
		return uri;
	}

	public void setUri(Uri uri) {
		this.uri = uri;
	}

	public HorizontalAlignment getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public void setHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	public VerticalAlignment getVerticalAlignment() {
		return verticalAlignment;
	}

	public void setVerticalAlignment(VerticalAlignment verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}

	/**
	 * A non-numeric value is logged and replaced by the default; Quality=high yields 100.
	 */
	private int extractIntParameterOrDefault(String parameterName, int defaultValue) {
		try {
			String parameterValue = uri.getQueryParameter(parameterName);
			return (parameterValue != null) ? Integer.parseInt(parameterValue) : defaultValue;
		} catch (NumberFormatException e) {
		    AxisLogger.instance().e(TAG, e.getMessage());
		    return defaultValue;
        }
	}
}
