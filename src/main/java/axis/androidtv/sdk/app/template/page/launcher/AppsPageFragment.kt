package axis.androidtv.sdk.app.template.page.launcher

import axis.androidtv.sdk.app.template.page.CategoryFragment

/**
 * The page of the APPS template: a category page whose entries are the launcher's rows.
 */
class AppsPageFragment : CategoryFragment()
