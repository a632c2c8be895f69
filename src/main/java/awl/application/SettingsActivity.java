/*
 * Hosts SettingFragment under a toolbar with an up button. The same container id is used for the
 * fragment and returned by getFragmentContainerResId.
 */
package awl.application;

import android.os.Bundle;

import awl.application.profile.manage.settings.SettingFragment;
import awl.application.widget.toolbar.BondToolbarLayout;

import bond.SimpleProfile;

public class SettingsActivity extends AbstractWindowActivity {

    private BondToolbarLayout toolbarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        // The toolbar layout supplies both the visible title and the Toolbar used as the action
        // bar; the action bar's own title is hidden further down.
        toolbarLayout = findViewById(R.id.crave_tv_toolbar_layout);
        toolbarLayout.setTitle(getResources().getString(R.string.settings_menu_item_text));
        setSupportActionBar(toolbarLayout.getToolbar());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new SettingFragment()).commit();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected int getFragmentContainerResId() {
        return R.id.fragment_content;
    }

    /**
     * Session changes are ignored here, as both callbacks do nothing.
     */
    @Override
    public void onSignIn(SimpleProfile simpleProfile) {

    }

    @Override
    public void onSignOut() {

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void onBackPressed() {
        // Calling finish() after the default handling means back closes the activity even when the
        // default only popped a fragment.
        super.onBackPressed();
        finish();
    }
}
