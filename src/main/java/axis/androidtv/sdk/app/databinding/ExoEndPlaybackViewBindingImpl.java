/*
 * Keeps an end-of-playback screen in step with an EndPlaybackFragmentViewModel. Twelve LiveData
 * values from the view model drive the visibility, text, images and click listeners of the
 * screen's views. Each LiveData has an observer slot from 0 to 11 and a matching bit in
 * mDirtyFlags, from 0x1 up to 0x800. Bit 0x1000 means the view model itself was replaced, and bit
 * 0x2000 means everything must be rebound. Change callbacks and setters only set bits and request
 * a rebind; executeBindings later takes the collected bits, re-reads and re-observes each affected
 * LiveData, and pushes the values onto the views.
 */
package axis.androidtv.sdk.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.binding.ImageContainerImageSpecification;
import axis.androidtv.sdk.app.binding.ImageSpecification;
import axis.androidtv.sdk.app.binding.ImageSpecificationKt;
import axis.androidtv.sdk.app.binding.StringSpecification;
import axis.androidtv.sdk.app.binding.StringSpecificationKt;
import axis.androidtv.sdk.app.player.viewmodel.EndPlaybackFragmentViewModel;

/**
 * The superclass holds the named view fields and mViewModel. This class holds the three views that
 * are bound but not exposed by name, plus all dirty-flag bookkeeping.
 */
public class ExoEndPlaybackViewBindingImpl extends ExoEndPlaybackViewBinding {

    /**
     * No included layouts are used, so mapBindings receives null and looks only at this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that are referenced but carry no bound data to fixed slots in the bindings
     * array, placed after the twelve bound slots 0 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits. Starting with every bit set means nothing counts as clean before the
     * first bind. The constructor's invalidateAll then narrows this to 0x2000, which still selects
     * every block in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageContainer mboundView1;
    @NonNull
    private final AppCompatImageView mboundView3;

    static {
        sIncludes = null;
        // Slots 12 to 14 hold the two guidelines and the fragment container. They appear here only
        // so they can be handed to the superclass; no view-model data flows to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.guideline_top, 13);
        sViewsWithIds.put(R.id.next_or_suggest_content, 14);
    }

    public ExoEndPlaybackViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an array of 15 slots: tagged views
        // by their tag index, and the ids listed in sViewsWithIds at their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ExoEndPlaybackViewBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                          final Object[] bindings) {
        // The 12 is the number of LiveData observer slots, matching localFieldId 0 to 11 in
        // onFieldChange. The view arguments follow the superclass's field order, so a wrong index
        // here would hand over the wrong view or throw ClassCastException.
        super(bindingComponent, root, 12,
                (RelativeLayout) bindings[2],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8],
                (ImageView) bindings[11],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (Guideline) bindings[12],
                (Guideline) bindings[13],
                (FragmentContainerView) bindings[14]);
        // Clearing each tag drops the marker that mapBindings used to find the view, leaving the
        // tag free once binding is set up.
        this.channelLogoContainer.setTag(null);
        this.endPlaybackBack.setTag(null);
        this.endPlaybackItemTitle.setTag(null);
        this.endPlaybackNagCancel.setTag(null);
        this.endPlaybackNagContinue.setTag(null);
        this.endPlaybackNagMessageTitle.setTag(null);
        this.endPlaybackPip.setTag(null);
        this.endPlaybackReplay.setTag(null);
        this.endPlaybackSeasonEpisode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough: 0x2000 is part of every mask in
            // executeBindings, so any bits already pending add nothing.
            mDirtyFlags = 0x2000L;
        }
        // Only asks for executeBindings to run; the views change then, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts, the same id that setViewModel announces
        // through notifyPropertyChanged. Any other id is left alone and reported as not set by
        // returning false.
        if (1 == variableId) {
            setViewModel((EndPlaybackFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EndPlaybackFragmentViewModel ViewModel) {
        // A null view model is accepted. executeBindings then clears all twelve observer slots and
        // binds defaults: visibility 0, null specifications and null listeners.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1000 is in every read mask (0x3001 through 0x3800), so a new view model makes
            // each LiveData be fetched again from it and observed anew.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that the viewModel variable changed, ahead of the rebind
        // that updates the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and each cast here must match the LiveData type registered in that slot. Returning true
        // marks the change as one that needs a rebind; unknown slots report false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEndPlaybackWallpaper((LiveData<ImageContainerImageSpecification>) object,
                        fieldId);
            case 1:
                return onChangeViewModelMetadataLayoutVisibility((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelChannelLogo((LiveData<ImageSpecification>) object, fieldId);
            case 3:
                return onChangeViewModelNagMessageMetadataLayoutVisibility((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelEndPlaybackReplayOnClick((LiveData<View.OnClickListener>) object, fieldId);
            case 5:
                return onChangeViewModelPipProxyViewVisibility((LiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelItemTitleViewText((LiveData<StringSpecification>) object, fieldId);
            case 7:
                return onChangeViewModelSeasonEpisodeViewText((LiveData<StringSpecification>) object, fieldId);
            case 8:
                return onChangeViewModelEndPlaybackNagCancelOnClick((LiveData<View.OnClickListener>) object, fieldId);
            case 9:
                return onChangeViewModelEndPlaybackNagContinueOnClick((LiveData<View.OnClickListener>) object, fieldId);
            case 10:
                return onChangeViewModelEndPlaybackBackOnClick((LiveData<View.OnClickListener>) object, fieldId);
            case 11:
                return onChangeViewModelEndPlaybackPipOnClick((LiveData<View.OnClickListener>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEndPlaybackWallpaper(LiveData<ImageContainerImageSpecification>
                                                                  ViewModelEndPlaybackWallpaper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only fieldId 0, a change of the whole LiveData value, is acted on; other ids
                // report no change. Bit 0x1 later re-reads the wallpaper into the ImageContainer.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMetadataLayoutVisibility(LiveData<Integer> ViewModelMetadataLayoutVisibility,
                                                              int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 re-reads the metadata visibility, which is shared by the logo container
                // and the back and replay views.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannelLogo(LiveData<ImageSpecification> ViewModelChannelLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 re-reads the channel logo for the image view in slot 3.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNagMessageMetadataLayoutVisibility(LiveData<Integer>
                                                                                ViewModelNagMessageMetadataLayoutVisibility,
                                                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 re-reads the one visibility shared by the nag cancel, continue and
                // message-title views.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndPlaybackReplayOnClick(LiveData<View.OnClickListener>
                                                                      ViewModelEndPlaybackReplayOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 rebinds only the replay view's click listener, not its visibility.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPipProxyViewVisibility(LiveData<Integer> ViewModelPipProxyViewVisibility,
                                                            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 re-reads the picture-in-picture view's visibility, which is handled
                // apart from its listener bit 0x800.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemTitleViewText(LiveData<StringSpecification> ViewModelItemTitleViewText,
                                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 re-applies the item title's text and visibility.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSeasonEpisodeViewText(LiveData<StringSpecification> ViewModelSeasonEpisodeViewText,
                                                           int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x80 re-applies the season and episode text and visibility.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndPlaybackNagCancelOnClick(LiveData<View.OnClickListener>
                                                                         ViewModelEndPlaybackNagCancelOnClick,
                                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x100 rebinds the nag cancel listener.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndPlaybackNagContinueOnClick(LiveData<View.OnClickListener>
                                                                           ViewModelEndPlaybackNagContinueOnClick,
                                                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x200 rebinds the nag continue listener.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndPlaybackBackOnClick(LiveData<View.OnClickListener>
                                                                    ViewModelEndPlaybackBackOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x400 rebinds the back view's listener; its visibility comes from bit 0x2
                // instead.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndPlaybackPipOnClick(LiveData<View.OnClickListener>
                                                                   ViewModelEndPlaybackPipOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x800 rebinds the picture-in-picture listener.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. A change that arrives while the views
            // are being updated sets a fresh bit and schedules another pass, instead of being
            // wiped by a later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or a LiveData is null: visibility 0
        // (View.VISIBLE) and null for every object value.
        int viewModelMetadataLayoutVisibilityGetValue = 0;
        int viewModelPipProxyViewVisibilityGetValue = 0;
        int viewModelNagMessageMetadataLayoutVisibilityGetValue = 0;
        View.OnClickListener viewModelEndPlaybackBackOnClickGetValue = null;
        ImageContainerImageSpecification viewModelEndPlaybackWallpaperGetValue = null;
        ImageSpecification viewModelChannelLogoGetValue = null;
        View.OnClickListener viewModelEndPlaybackNagCancelOnClickGetValue = null;
        View.OnClickListener viewModelEndPlaybackNagContinueOnClickGetValue = null;
        StringSpecification viewModelItemTitleViewTextGetValue = null;
        StringSpecification viewModelSeasonEpisodeViewTextGetValue = null;
        View.OnClickListener viewModelEndPlaybackPipOnClickGetValue = null;
        View.OnClickListener viewModelEndPlaybackReplayOnClickGetValue = null;
        EndPlaybackFragmentViewModel viewModel = mViewModel;

        // 0x3fff is the union of all fourteen bits. With none set, nothing is read, and every
        // apply check below also fails.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each read mask combines the slot's own bit with 0x1000 and 0x2000. For example,
            // setViewModel leaves 0x1000; 0x3001 & 0x1000 is 0x1000, not zero, so the wallpaper is
            // fetched again even though its LiveData never fired.
            if ((dirtyFlags & 0x3001L) != 0) {
                // read viewModel.endPlaybackWallpaper
                LiveData<ImageContainerImageSpecification> viewModelEndPlaybackWallpaper = null;
                if (viewModel != null) {
                    viewModelEndPlaybackWallpaper = viewModel.getEndPlaybackWallpaper();
                }
                // Points observer slot 0 at the current LiveData, or clears it when null, so later
                // wallpaper changes reach onFieldChange as localFieldId 0. This must run on every
                // read because a new view model brings new LiveData objects.
                updateLiveDataRegistration(0, viewModelEndPlaybackWallpaper);


                // The value itself may still be null; it is passed as is to the image helper.
                if (viewModelEndPlaybackWallpaper != null) {
                    // read viewModel.endPlaybackWallpaper.getValue()
                    viewModelEndPlaybackWallpaperGetValue = viewModelEndPlaybackWallpaper.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                // read viewModel.metadataLayoutVisibility
                LiveData<Integer> viewModelMetadataLayoutVisibility = null;
                if (viewModel != null) {
                    viewModelMetadataLayoutVisibility = viewModel.getMetadataLayoutVisibility();
                }
                updateLiveDataRegistration(1, viewModelMetadataLayoutVisibility);


                // safeUnbox turns a null Integer into 0, so an unset visibility shows the three
                // views rather than throwing while unboxing.
                if (viewModelMetadataLayoutVisibility != null) {
                    // read viewModel.metadataLayoutVisibility.getValue()
                    viewModelMetadataLayoutVisibilityGetValue =
                            ViewDataBinding.safeUnbox(viewModelMetadataLayoutVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                // read viewModel.channelLogo
                LiveData<ImageSpecification> viewModelChannelLogo = null;
                if (viewModel != null) {
                    viewModelChannelLogo = viewModel.getChannelLogo();
                }
                updateLiveDataRegistration(2, viewModelChannelLogo);


                if (viewModelChannelLogo != null) {
                    // read viewModel.channelLogo.getValue()
                    viewModelChannelLogoGetValue = viewModelChannelLogo.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                // read viewModel.nagMessageMetadataLayoutVisibility
                LiveData<Integer> viewModelNagMessageMetadataLayoutVisibility = null;
                if (viewModel != null) {
                    viewModelNagMessageMetadataLayoutVisibility = viewModel.getNagMessageMetadataLayoutVisibility();
                }
                // Slot 3 must stay paired with bit 0x8 and case 3 in onFieldChange, or nag
                // visibility changes would mark the wrong block.
                updateLiveDataRegistration(3, viewModelNagMessageMetadataLayoutVisibility);


                if (viewModelNagMessageMetadataLayoutVisibility != null) {
                    // read viewModel.nagMessageMetadataLayoutVisibility.getValue()
                    viewModelNagMessageMetadataLayoutVisibilityGetValue =
                            ViewDataBinding.safeUnbox(viewModelNagMessageMetadataLayoutVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                // read viewModel.endPlaybackReplayOnClick
                LiveData<View.OnClickListener> viewModelEndPlaybackReplayOnClick = null;
                if (viewModel != null) {
                    viewModelEndPlaybackReplayOnClick = viewModel.getEndPlaybackReplayOnClick();
                }
                updateLiveDataRegistration(4, viewModelEndPlaybackReplayOnClick);


                if (viewModelEndPlaybackReplayOnClick != null) {
                    // read viewModel.endPlaybackReplayOnClick.getValue()
                    viewModelEndPlaybackReplayOnClickGetValue = viewModelEndPlaybackReplayOnClick.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                // read viewModel.pipProxyViewVisibility
                LiveData<Integer> viewModelPipProxyViewVisibility = null;
                if (viewModel != null) {
                    viewModelPipProxyViewVisibility = viewModel.getPipProxyViewVisibility();
                }
                updateLiveDataRegistration(5, viewModelPipProxyViewVisibility);


                // Same null-to-0 rule: an unset picture-in-picture visibility leaves that view
                // visible.
                if (viewModelPipProxyViewVisibility != null) {
                    // read viewModel.pipProxyViewVisibility.getValue()
                    viewModelPipProxyViewVisibilityGetValue =
                            ViewDataBinding.safeUnbox(viewModelPipProxyViewVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                // read viewModel.itemTitleViewText
                LiveData<StringSpecification> viewModelItemTitleViewText = null;
                if (viewModel != null) {
                    viewModelItemTitleViewText = viewModel.getItemTitleViewText();
                }
                // Slots 6 and 7 carry StringSpecification values, which are only handed on to
                // setTextAndVisibility and not read here.
                updateLiveDataRegistration(6, viewModelItemTitleViewText);


                if (viewModelItemTitleViewText != null) {
                    // read viewModel.itemTitleViewText.getValue()
                    viewModelItemTitleViewTextGetValue = viewModelItemTitleViewText.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                // read viewModel.seasonEpisodeViewText
                LiveData<StringSpecification> viewModelSeasonEpisodeViewText = null;
                if (viewModel != null) {
                    viewModelSeasonEpisodeViewText = viewModel.getSeasonEpisodeViewText();
                }
                updateLiveDataRegistration(7, viewModelSeasonEpisodeViewText);


                if (viewModelSeasonEpisodeViewText != null) {
                    // read viewModel.seasonEpisodeViewText.getValue()
                    viewModelSeasonEpisodeViewTextGetValue = viewModelSeasonEpisodeViewText.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                // read viewModel.endPlaybackNagCancelOnClick
                LiveData<View.OnClickListener> viewModelEndPlaybackNagCancelOnClick = null;
                if (viewModel != null) {
                    viewModelEndPlaybackNagCancelOnClick = viewModel.getEndPlaybackNagCancelOnClick();
                }
                updateLiveDataRegistration(8, viewModelEndPlaybackNagCancelOnClick);


                if (viewModelEndPlaybackNagCancelOnClick != null) {
                    // read viewModel.endPlaybackNagCancelOnClick.getValue()
                    viewModelEndPlaybackNagCancelOnClickGetValue = viewModelEndPlaybackNagCancelOnClick.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                // read viewModel.endPlaybackNagContinueOnClick
                LiveData<View.OnClickListener> viewModelEndPlaybackNagContinueOnClick = null;
                if (viewModel != null) {
                    viewModelEndPlaybackNagContinueOnClick = viewModel.getEndPlaybackNagContinueOnClick();
                }
                // Each listener slot is observed like the data slots, so the view model can swap a
                // listener at runtime and the view picks it up on the next bind.
                updateLiveDataRegistration(9, viewModelEndPlaybackNagContinueOnClick);


                if (viewModelEndPlaybackNagContinueOnClick != null) {
                    // read viewModel.endPlaybackNagContinueOnClick.getValue()
                    viewModelEndPlaybackNagContinueOnClickGetValue = viewModelEndPlaybackNagContinueOnClick.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                // read viewModel.endPlaybackBackOnClick
                LiveData<View.OnClickListener> viewModelEndPlaybackBackOnClick = null;
                if (viewModel != null) {
                    viewModelEndPlaybackBackOnClick = viewModel.getEndPlaybackBackOnClick();
                }
                updateLiveDataRegistration(10, viewModelEndPlaybackBackOnClick);


                if (viewModelEndPlaybackBackOnClick != null) {
                    // read viewModel.endPlaybackBackOnClick.getValue()
                    viewModelEndPlaybackBackOnClickGetValue = viewModelEndPlaybackBackOnClick.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                // read viewModel.endPlaybackPipOnClick
                LiveData<View.OnClickListener> viewModelEndPlaybackPipOnClick = null;
                if (viewModel != null) {
                    viewModelEndPlaybackPipOnClick = viewModel.getEndPlaybackPipOnClick();
                }
                // Slot 11 is the last observer slot, matching the count of 12 given to the
                // superclass constructor.
                updateLiveDataRegistration(11, viewModelEndPlaybackPipOnClick);


                if (viewModelEndPlaybackPipOnClick != null) {
                    // read viewModel.endPlaybackPipOnClick.getValue()
                    viewModelEndPlaybackPipOnClickGetValue = viewModelEndPlaybackPipOnClick.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3002L) != 0) {
            // The logo container, back and replay views share metadataLayoutVisibility, so they
            // show and hide together. Back and replay still get their listeners from separate
            // LiveData further down.
            this.channelLogoContainer.setVisibility(viewModelMetadataLayoutVisibilityGetValue);
            this.endPlaybackBack.setVisibility(viewModelMetadataLayoutVisibilityGetValue);
            this.endPlaybackReplay.setVisibility(viewModelMetadataLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // A null listener from the view model is passed through, replacing whatever listener
            // an earlier bind set.
            this.endPlaybackBack.setOnClickListener(viewModelEndPlaybackBackOnClickGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // Both the text and the visibility of the title come from the one StringSpecification.
            StringSpecificationKt.setTextAndVisibility(this.endPlaybackItemTitle, viewModelItemTitleViewTextGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Cancel, continue and the nag message title share one visibility value, so the nag
            // prompt appears or hides as a unit.
            this.endPlaybackNagCancel.setVisibility(viewModelNagMessageMetadataLayoutVisibilityGetValue);
            this.endPlaybackNagContinue.setVisibility(viewModelNagMessageMetadataLayoutVisibilityGetValue);
            this.endPlaybackNagMessageTitle.setVisibility(viewModelNagMessageMetadataLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Cancel and continue listeners update independently of each other and of the shared
            // visibility above.
            this.endPlaybackNagCancel.setOnClickListener(viewModelEndPlaybackNagCancelOnClickGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.endPlaybackNagContinue.setOnClickListener(viewModelEndPlaybackNagContinueOnClickGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Picture-in-picture visibility and its listener, applied just below, come from
            // separate LiveData and update independently.
            this.endPlaybackPip.setVisibility(viewModelPipProxyViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.endPlaybackPip.setOnClickListener(viewModelEndPlaybackPipOnClickGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Replay's listener has its own bit, while its visibility was set above along with the
            // logo container.
            this.endPlaybackReplay.setOnClickListener(viewModelEndPlaybackReplayOnClickGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // The season and episode line uses the same text-and-visibility helper as the title.
            StringSpecificationKt.setTextAndVisibility(this.endPlaybackSeasonEpisode, viewModelSeasonEpisodeViewTextGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The wallpaper goes into the ImageContainer, while the channel logo below uses the
            // ImageView form of the helper.
            ImageSpecificationKt.setSrcToImageContainer(this.mboundView1, viewModelEndPlaybackWallpaperGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ImageSpecificationKt.setSrcToImageView(this.mboundView3, viewModelChannelLogoGetValue);
        }
    }
}
