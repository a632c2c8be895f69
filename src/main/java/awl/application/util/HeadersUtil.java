/*
 * Builds a header SpannableString from a title and an item count, styling the title and the count
 * text with separate text appearances.
 */
package awl.application.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import awl.application.R;

import java.util.Locale;

public class HeadersUtil {

    public static SpannableString setTitleAndItemCountStyles(Context context,
                                                             String title,
                                                             int count) {
        SpannableString mTitle;
        // With no items, the count slot is filled with an empty string and the result is trimmed,
        // so only the title span is applied.
        if(count == 0) {
            String sourceString = context.getResources().getString(
                    R.string.header_title_items_count_string,
                    title, "").trim();
            mTitle = new SpannableString(sourceString);
            mTitle.setSpan(new TextAppearanceSpan(context, R.style.HeaderTitle), 0,
                    title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {

            // Plural item-count text, upper-cased in the default locale.
            String itemsCount = context.getResources().
                    getQuantityString(R.plurals.item_count_clickable,
                            count, count).toUpperCase(Locale.getDefault());

            String sourceString = context.getResources().
                    getString(R.string.header_title_items_count_string,
                            title, itemsCount);

            mTitle = new SpannableString(sourceString);
            mTitle.setSpan(new TextAppearanceSpan(context, R.style.HeaderTitle), 0,
                    title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Assumes the formatted string starts with the title, followed by two characters and
            // then the count, so this span covers those two characters plus the count; setSpan
            // throws if its end passes the string's length.
            mTitle.setSpan(new TextAppearanceSpan(context, R.style.HeaderItemCount), title.length(),
                    title.length() + itemsCount.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return mTitle;
    }
}
