/*
 * Concrete binding for the player overlay layout. It locates the layout's views once, at
 * construction, and hands them to the parent's fields. sViewsWithIds maps each view id to a slot
 * in the array that mapBindings fills, and those slots are cast and passed in the parent's
 * constructor order. No values are pushed into views: the dirty flag only records that a rebind
 * was requested, and executeBindings just clears it.
 */
package ca.zenvazo.jasper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.R;

public class ViewJasperPlayerOverlayBindingImpl extends ViewJasperPlayerOverlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 24. Slot 0, the root ConstraintLayout, and slot 1, the background
        // include, have no entry here; both are read at the end of the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seek, 2);
        sViewsWithIds.put(R.id.liveIndicator, 3);
        sViewsWithIds.put(R.id.topLeftButtonsContainer, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.topRightButtonsFlowContainer, 7);
        sViewsWithIds.put(R.id.multiplexButton, 8);
        sViewsWithIds.put(R.id.pipButton, 9);
        sViewsWithIds.put(R.id.castButton, 10);
        sViewsWithIds.put(R.id.infoButton, 11);
        sViewsWithIds.put(R.id.contentTitle, 12);
        sViewsWithIds.put(R.id.playPauseButton, 13);
        sViewsWithIds.put(R.id.customBrandZone, 14);
        sViewsWithIds.put(R.id.displayOptionsContainer, 15);
        sViewsWithIds.put(R.id.describedVideoButton, 16);
        sViewsWithIds.put(R.id.displayModeButton, 17);
        sViewsWithIds.put(R.id.closedCaptionsButton, 18);
        sViewsWithIds.put(R.id.languageButton, 19);
        sViewsWithIds.put(R.id.episodesButton, 20);
        sViewsWithIds.put(R.id.fullscreenButton, 21);
        sViewsWithIds.put(R.id.settingsButton, 22);
        sViewsWithIds.put(R.id.skipForwardButton, 23);
        sViewsWithIds.put(R.id.skipBackwardButton, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final ca.zenvazo.jasper.databinding.JasperPlayerOverlayBackgroundBinding mboundView01;

    public ViewJasperPlayerOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's hierarchy into a 25-element array, one element per slot from 0
        // to 24; a slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewJasperPlayerOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are included layouts, wrapped in their own bindings when present and
        // passed as null otherwise. Every other slot is cast to its widget type, so if the layout
        // and these casts disagree, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[19]
            , bindings[3] != null ? ca.zenvazo.jasper.databinding.ViewJasperPlayerOverlayLiveBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[13]
            , bindings[2] != null ? ca.zenvazo.jasper.databinding.ViewJasperPlayerOverlaySeekbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[1] != null ? ca.zenvazo.jasper.databinding.JasperPlayerOverlayBackgroundBinding.bind((android.view.View) bindings[1]) : null;
        // Tags root with this binding so that later lookups of root's binding find this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidate flag; requestRebind then schedules executeBindings,
                // which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, under the same lock the other flag accesses use; no view values
        // are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
