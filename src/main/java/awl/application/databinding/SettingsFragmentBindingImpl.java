/*
 * Concrete binding for settings_fragment. A static table maps 21 view ids to slots 1–21.
 * mapBindings walks the inflated tree to fill a 22-slot array in which slot 0 is the
 * NestedScrollView root. The private constructor then casts each slot into the matching superclass
 * field. No expressions are bound, so mDirtyFlags only records that a rebind was requested and
 * executeBindings just clears it. Every method that reads or writes mDirtyFlags holds the instance
 * lock.
 */
package awl.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import awl.application.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings that there are no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array slot that mapBindings fills for that id, and the constructor
        // reads the same index. For example, switch_download_quality is stored at 21 and becomes
        // switchDownloadQuality via bindings[21]. Changing a number here without changing the
        // matching cast miswires the view or throws ClassCastException.
        sViewsWithIds.put(R.id.video_playback_setting_title, 1);
        sViewsWithIds.put(R.id.rl_wifi_only_group, 2);
        sViewsWithIds.put(R.id.switch_stream_on_wifi, 3);
        sViewsWithIds.put(R.id.wifi_only_title, 4);
        sViewsWithIds.put(R.id.rl_auto_play, 5);
        sViewsWithIds.put(R.id.switch_auto_play, 6);
        sViewsWithIds.put(R.id.rl_software_playback, 7);
        sViewsWithIds.put(R.id.switch_software_playback, 8);
        sViewsWithIds.put(R.id.l3_sub_title, 9);
        sViewsWithIds.put(R.id.l3_title, 10);
        sViewsWithIds.put(R.id.quality_title, 11);
        sViewsWithIds.put(R.id.rv_video_quality_selection, 12);
        sViewsWithIds.put(R.id.rl_surround_sound, 13);
        sViewsWithIds.put(R.id.switch_surround_sound, 14);
        sViewsWithIds.put(R.id.download_settings_group, 15);
        sViewsWithIds.put(R.id.download_group, 16);
        sViewsWithIds.put(R.id.download_setting_title, 17);
        sViewsWithIds.put(R.id.rl_download_wifi, 18);
        sViewsWithIds.put(R.id.switch_download_on_wifi, 19);
        sViewsWithIds.put(R.id.rl_download_hd, 20);
        sViewsWithIds.put(R.id.switch_download_quality, 21);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slot 0 for the root plus the 21 id slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the superclass parameter order,
        // not slot order, so the first one, downloadGroup, comes from bindings[16].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (awl.application.widget.singleSelectList.SingleSelectListView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared once mapBindings has used the tree. setRootTag then stores
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views. Resetting the flags to 0 makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so the binding reports pending work even before the constructor's
     * invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
