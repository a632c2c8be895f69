package axis.androidtv.sdk.app.template.pageentry.hero.viewmodel

import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel

/**
 * View model of the live hero row (H5 on TSN): the channels on air, with their thumbnails.
 */
class H5TSNLiveViewModel(listEntryViewModel: ListEntryViewModel) : H5ViewModel(listEntryViewModel)
