/*
 * Shows one custom tab per view model and forwards each selection, paired with its view model, to
 * a single listener of its own interface. setViewModel rebuilds all tabs from the list, so a tab's
 * position is its index in that list. The nested Parcelable ViewModel holds either a whole mixed
 * collection for the "all" tab, or the alias, namespace, media type and grid flag of one
 * sub-collection.
 */
package awl.application.collections.mixed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import awl.application.R;

import bond.raace.model.MobileAxisMixedCollection;
import bond.raace.model.MobileSimpleAxisCollection;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class MixedCollectionsTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {

	private List<ViewModel> viewModel;
    private OnTabSelectedListener listener;

    public MixedCollectionsTabLayout(Context context) {
        this(context, null);
    }

    public MixedCollectionsTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MixedCollectionsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In fixed mode all tabs are laid out at once instead of scrolling.
        setTabMode(TabLayout.MODE_FIXED);
        // The layout listens to its own selections and translates them for the custom listener.
        addOnTabSelectedListener(this);
    }

    public List<ViewModel> getViewModel() {
        return this.viewModel;
    }

    /**
     * Passing null clears the field but keeps the current tabs, so later selections are ignored.
     */
    public void setViewModel(List<ViewModel> viewModel) {
        this.viewModel = viewModel;
        // The field is assigned before tabs are added because adding the first tab to an empty
        // layout selects it. onTabSelected then needs the list to look up position 0.
        if (this.viewModel != null) {
            // Clearing first keeps positions aligned with the new list instead of appending after
            // old tabs.
            removeAllTabs();
            for (ViewModel vm : viewModel) {
                addTab(newCollectionTab(vm.title));
            }
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private Tab newCollectionTab(String text) {
        // The inflated tab layout must contain the text_tab_title view, which receives the title.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.tab, null, false);
        ((TextView) view.findViewById(R.id.text_tab_title)).setText(text);

        Tab tab = newTab();
        tab.setCustomView(view);
        return tab;
    }

    @Override
    public void onTabSelected(Tab tab) {
        // Relies on tab positions matching list indices, which holds while tabs are only created
        // through setViewModel.
        if ((listener != null) && (viewModel != null) && !viewModel.isEmpty()) {
            listener.onTabSelected(tab, viewModel.get(tab.getPosition()));
        }
    }

    @Override
    public void onTabUnselected(Tab tab) { }

    @Override
    public void onTabReselected(Tab tab) { }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab, ViewModel viewModel);
    }

    public static class ViewModel implements Parcelable {
    	private MobileAxisMixedCollection mixedCollection;
        private String alias;
        private String namespace;
        private String title;
        private MobileSimpleAxisCollection.MediaType mediaType;
        private boolean isGridScreen;
        
        /**
         * Used for the "all" tab; the sub-collection fields stay null and false.
         */
        public ViewModel(MobileAxisMixedCollection mixedCollection, String title) {
        	this.mixedCollection = mixedCollection;
            this.title = title;
        }
        
        public ViewModel(
        		String alias,
        		String namespace, 
        		String title, 
        		MobileSimpleAxisCollection.MediaType mediaType, 
        		boolean isGridScreen) {
            this.alias = alias;
            this.namespace = namespace;
            this.title = title;
            this.mediaType = mediaType;
            this.isGridScreen = isGridScreen;
        }

        public ViewModel(Parcel in) {
            // Fields are read in the same order writeToParcel writes them.
            alias = in.readString();
            namespace = in.readString();
            title = in.readString();
            // A null collection, as sub-collection tabs have, is written and read back as null.
            mixedCollection = in.readParcelable(MobileAxisMixedCollection.class.getClassLoader());
            // The media type enum travels as a Serializable, and the null media type of the "all"
            // tab round-trips as null.
            mediaType = (MobileSimpleAxisCollection.MediaType) in.readSerializable();
            // The boolean is stored as byte 1 for true and 0 for false.
            isGridScreen = in.readByte() == (byte) 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }
        
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(alias);
            dest.writeString(namespace);
            dest.writeString(title);
            dest.writeParcelable(mixedCollection, flags);
            dest.writeSerializable(mediaType);
            dest.writeByte((byte) (isGridScreen ? 1 : 0));
        }
        
        public MobileAxisMixedCollection getMixedCollection() {
        	return mixedCollection;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getNamespace() {
            return namespace;
        }

        public void setNamespace(String namespace) {
            this.namespace = namespace;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public MobileSimpleAxisCollection.MediaType getMediaType() {
            return mediaType;
        }

        public void setMediaType(MobileSimpleAxisCollection.MediaType mediaType) {
            this.mediaType = mediaType;
        }

        public boolean isGridScreen() {
            return isGridScreen;
        }

        public void setGridScreen(boolean isGridScreen) {
            this.isGridScreen = isGridScreen;
        }

        /**
         * The Parcelable framework uses CREATOR to rebuild instances, and
         * MixedCollectionsViewModel passes it to createTypedArrayList.
         */
        @SuppressWarnings("ucd")
        public static final Parcelable.Creator<ViewModel> CREATOR = new Creator<ViewModel>() {
            @Override
            public ViewModel createFromParcel(Parcel source) {
                return new ViewModel(source);
            }

            @Override
            public ViewModel[] newArray(int size) {
                return new ViewModel[size];
            }
        };
    }
}
