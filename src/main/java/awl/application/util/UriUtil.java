/*
 * Rewrites Android Uri query strings: the string overload parses and delegates to the Uri
 * overload, which swaps one parameter's value, while a separate helper appends image size
 * parameters.
 */
package awl.application.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Set;

/**
 * Utility class for handling Uri and Url operations
 */
public class UriUtil
{
	public static Uri replaceQueryParamValue(Uri originalUri, String paramName, String newValue)
	{
		Uri newUri = null;
		if (originalUri != null)
		{
			Set<String> queryParamNames = originalUri.getQueryParameterNames();
			// Rebuilding from the name set keeps only the first value of a repeated name and never
			// adds a missing name.
			Uri.Builder uriBuilder = originalUri.buildUpon().clearQuery();
			for (String queryParamName : queryParamNames)
			{
				uriBuilder.appendQueryParameter(queryParamName, queryParamName.equals(paramName) ? newValue : originalUri.getQueryParameter(queryParamName));
			}
			newUri = uriBuilder.build();
		}
		return newUri;
	}

	public static String replaceQueryParamValue(String originalUrl, String paramName, String newValue)
	{
		// Null or empty input yields null.
		if (!TextUtils.isEmpty(originalUrl))
			return replaceQueryParamValue(Uri.parse(originalUrl), paramName, newValue).toString();
		else
			return null;
	}

	public static String addSizeToImageUrl(String imageUrl, int imageSize)
	{
		// Sizes of zero or below leave the URL unchanged; otherwise 300 appends size=300 and
		// w=300, even when those names already exist.
		if (null != imageUrl && imageSize > 0)
		{
			String imageSizeString = String.valueOf(imageSize);
			return Uri.parse(imageUrl).buildUpon()
					.appendQueryParameter("size", imageSizeString)
					.appendQueryParameter("w", imageSizeString)
					.build().toString();
		}
		else
		{
			return imageUrl;
		}
	}
}
