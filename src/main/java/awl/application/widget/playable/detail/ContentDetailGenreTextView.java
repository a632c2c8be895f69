/*
 * Shows a list of genres as one comma-separated line; setGenre stores a copy of the list and
 * rebuilds the text immediately.
 */
package awl.application.widget.playable.detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ca.zenvazo.lib.shared.util.DefensiveUtil;

import java.util.ArrayList;
import java.util.List;

public class ContentDetailGenreTextView extends AppCompatTextView {

	private List<String> genres = new ArrayList<>();

	public ContentDetailGenreTextView(Context context) {
		this(context, null);
	}

	public ContentDetailGenreTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ContentDetailGenreTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setGenre(List<String> genre) {
		// A null list becomes an empty one, so the text is set to the empty string.
		genres = genre != null ? DefensiveUtil.copyList(genre) : new ArrayList<>();
		buildGenreUI();
	}

	private void buildGenreUI() {

		final int genreCount = genres.size();
		final StringBuffer buffer = new StringBuffer();

		for (int genreIndex = 0; genreIndex < genreCount; genreIndex++) {
			final String genre = genres.get(genreIndex);
			buffer.append(genre);
			// The separator follows every genre except the last: ["Drama", "Comedy"] becomes
			// "Drama, Comedy", and a single genre gets no comma.
			if (genreIndex < genreCount - 1) {
				buffer.append(", ");
			}
		}

		setText(buffer.toString());
	}

}
