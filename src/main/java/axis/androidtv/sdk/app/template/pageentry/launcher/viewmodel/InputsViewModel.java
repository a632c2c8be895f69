package axis.androidtv.sdk.app.template.pageentry.launcher.viewmodel;

import android.media.tv.TvInputInfo;

import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BasePageEntryViewModel;

import bell.util.ConfigUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * The row of the device's input sources (HDMI and other connected devices).
 */
public class InputsViewModel extends BasePageEntryViewModel {

    private final ListConfigHelper listConfigHelper;

    public InputsViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper) {
        super(page, pageEntry);
        this.listConfigHelper = listConfigHelper;
    }

    @Override
    public void init() {
        // nothing to load: the inputs come from the device
    }

    @Override
    public boolean isRowEntryValid() {
        return ConfigUtil.isAndroidTvOrFacebookPortal();
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        return listConfigHelper.getListItemConfigHelper();
    }

    /** The inputs a user can switch to (the pass-through ones), in a stable order. */
    public List<TvInputInfo> filterInputSources(Set<TvInputInfo> inputs) {
        List<TvInputInfo> sources = new ArrayList<>();
        for (TvInputInfo input : inputs) {
            if (input.isPassthroughInput()) {
                sources.add(input);
            }
        }
        Collections.sort(sources, Comparator.comparingInt(TvInputInfo::getType).thenComparing(TvInputInfo::getId));
        return sources;
    }
}
