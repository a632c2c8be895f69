/*
 * Supplies X4ViewHolder with the launcher row's decisions and settings: whether the row is shown,
 * its list config, whether it is a grid app list, whether its item count is limited, and
 * navigation to the apps page.
 */
package axis.androidtv.sdk.app.template.pageentry.launcher.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BasePageEntryViewModel;

import bell.util.ConfigUtil;

public class X4ViewModel extends BasePageEntryViewModel {

    private final ContentActions contentActions;
    private ListConfigHelper listConfigHelper;

    public X4ViewModel(ContentActions contentActions, Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper) {
        super(page, pageEntry);
        this.contentActions = contentActions;
        this.listConfigHelper = listConfigHelper;
    }

    @Override
    public void init() {
        //not implemented
    }

    @Override
    public boolean isRowEntryValid() {
        // Validity depends only on ConfigUtil's platform check, not on the page entry's content.
        return ConfigUtil.isAndroidTvOrFacebookPortal();
    }

    public ListConfigHelper getListConfigHelper() {
        return listConfigHelper;
    }

    public boolean isGridAppList() {
        return StringUtils.isEqual(getTemplate(), PageEntryTemplate.ATV_LAUNCHER_APPS_GRID.getTemplateValue());
    }

    public boolean limitItemCount() {
        // Unlike isGridAppList, this compares the page entry's template with the ATV1 constant's
        // toString().
        return PageEntryTemplate.ATV1.toString().equals(getPageEntry().getTemplate());
    }

    public void openAppsPage(NavigationViewModel navigationViewModel) {
        // Navigation is delegated to the given NavigationViewModel with the fixed "/apps" path.
        navigationViewModel.changePage("/apps");
    }
}
