/*
 * Adapts a downloaded show or movie to the Vidi player's VideoMetadata contract so offline content
 * can be played and parcelled like any other video. Values the wrapped OfflineVideo carries (id,
 * uri, duration, playback position, broadcast date, ratings, titles, description) are read from it
 * on each call, while the other fields return fixed values. Show and movie data are told apart
 * with instanceof checks on the one wrapped object. Parcelling writes only that object, and the
 * Parcel path is the one that asks the shared Dagger component to fill languageManager.
 */
package awl.application.vidi;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import awl.application.AwlApplication;
import awl.core.LanguageManager;

import ca.zenvazo.lib.bond.offline.model.OfflineMovie;
import ca.zenvazo.lib.bond.offline.model.OfflineShow;
import ca.zenvazo.lib.bond.offline.model.OfflineVideo;
import ca.zenvazo.lib.vidi.player.metadata.ContentRating;
import ca.zenvazo.lib.vidi.player.metadata.Rating;
import ca.zenvazo.lib.vidi.player.metadata.VideoMetadata;
import ca.zenvazo.lib.vidi.player.utils.Language;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implementation of {@link VideoMetadata} that is a wrapper for {@link OfflineVideo}, to make it usable for the Vidi lib.
 */
public class OfflineVideoMetadata implements VideoMetadata {

    /**
     * The single source of state; it is the only value written to the parcel, so anything else
     * must be derivable from it.
     */
    private OfflineVideo offlineVideo;

    /**
     * Filled by the members injector only when the object is rebuilt from a Parcel; the public
     * constructor leaves it unset.
     */
    @Inject
    LanguageManager languageManager;

    public OfflineVideoMetadata(OfflineVideo offlineVideo) {
        this.offlineVideo = offlineVideo;
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order, and relies on
     * AwlApplication.sharedComponent already being initialised when the parcel is unpacked.
     */
    protected OfflineVideoMetadata(Parcel in) {
        offlineVideo = in.readParcelable(OfflineVideo.class.getClassLoader());
        AwlApplication.sharedComponent.injectOfflineVideoMetadata(this);
    }

    @Override
    public String getId() {
        return String.valueOf(offlineVideo.getContentId());
    }

    @Override
    public String getMediaType() {
        return "MediaType";
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public String getBrandName() {
        return "BrandName";
    }

    @Override
    public String getGenre() {
        return "Genre";
    }

    @Override
    public String getVttLang() {
        return "VttLang";
    }

    @Override
    public String getTitle() {
        // Anything that is not an OfflineShow is cast to OfflineMovie, so a third OfflineVideo
        // subtype would throw ClassCastException here and in the other getters below.
        if (offlineVideo instanceof OfflineShow) {
            return ((OfflineShow) offlineVideo).getShowName();
        } else {
            return ((OfflineMovie) offlineVideo).getTitle();
        }
    }

    @Override
    public String getShowName() {
        if (offlineVideo instanceof OfflineShow) {
            OfflineShow show = (OfflineShow) offlineVideo;

            // For show "News", season 2, episode 5, episode "Pilot" this yields "News - S2 E5
            // Pilot"; a null episode name prints as "null", and the default locale decides the
            // digits used for the numbers.
            return String.format(Locale.getDefault(), "%s - S%d E%d %s", show.getShowName(), show.getSeason(), show.getEpisode(), show.getEpisodeName());
        } else {
            return ((OfflineMovie) offlineVideo).getTitle();
        }
    }

    @Override
    public int getSeason() {
        return 0;
    }

    @Override
    public int getEpisode() {
        return 0;
    }

    @Override
    public long getDuration() {
        return offlineVideo.getDuration();
    }

    @Override
    public String getEpisodeName() {
        // Movies have no episode, so callers must handle null here, unlike getDescription which
        // never returns null.
        if (offlineVideo instanceof OfflineShow) {
            return ((OfflineShow) offlineVideo).getEpisodeName();
        } else {
            return null;
        }
    }

    @Override
    public String getDescription() {
        String description;
        if (offlineVideo instanceof OfflineShow) {
            description = ((OfflineShow) offlineVideo).getDescription();
        } else {
            description = ((OfflineMovie) offlineVideo).getDescription();
        }

        // A missing description becomes the empty string so the player can display it without a
        // null check.
        return description == null ? "" : description;
    }

    @Override
    public Uri getImageUri() {
        return null;
    }

    @Override
    public Uri getUri() {
        return offlineVideo.getUri();
    }

    @Override
    public Uri getAdUri() {
        return Uri.EMPTY;
    }

    @Override
    public Uri getLicenseUri() {
        return Uri.EMPTY;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public Uri getVttUri() {
        //  Fixed local VTT location for offline playback
        return Uri.parse("http://localhost/manifest.vtt");
    }

    @Override
    public long getLastPosition() {
        return offlineVideo.getPlaybackPosition();
    }

    @Override
    public Map<Rating.Type, Rating> getRatings() {
        Map<Rating.Type, Rating> ratingMap = new HashMap<>();
        // Both AGVOT and QFR entries are built from the same rating components; only the rating
        // code differs between them.
        ratingMap.put(Rating.Type.AGVOT, new ContentRating(offlineVideo.getAgvot(), Arrays.asList(offlineVideo.getRatingComponents())));
        ratingMap.put(Rating.Type.QFR, new ContentRating(offlineVideo.getQfrCode(), Arrays.asList(offlineVideo.getRatingComponents())));

        return ratingMap;
    }

    @Override
    public String getBroadcastDate() {
        return offlineVideo.getBroadcastDate();
    }

    @Override
    public boolean isBlackoutAllowed() {
        return false;
    }

    @Override
    public Language getContentLanguage() {
        //  Always assumed to be English
        return Language.EN;
    }

    @Override
    public Language getPlaybackLanguage() {
        //  Always assumed to be English
        return Language.EN;
    }

    @Override
    public long getCreditsTime() {
        return 0;
    }

    @Override
    public Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are passed as 0, so the nested object is written with no special return-value
        // handling.
        dest.writeParcelable(offlineVideo, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to recreate instances from a Parcel, routing through the protected
     * constructor so injection happens.
     */
    public static final Parcelable.Creator<OfflineVideoMetadata> CREATOR = new Parcelable.Creator<OfflineVideoMetadata>() {
        @Override
        public OfflineVideoMetadata createFromParcel(Parcel in) {
            return new OfflineVideoMetadata(in);
        }

        @Override
        public OfflineVideoMetadata[] newArray(int size) {
            return new OfflineVideoMetadata[size];
        }
    };
}
