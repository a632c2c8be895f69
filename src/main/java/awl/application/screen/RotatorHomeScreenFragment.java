/*
 * Builds the home screen's rotator fragment. onCreate injects Precious, then wires a presenter, a
 * model holding that Precious and the presenter, and an adapter, all tied to the hosting activity.
 * Later lifecycle steps start the continue-watching row for signed-in users and clear a visible
 * inline error on resume.
 */
package awl.application.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import awl.application.AbstractAppActivity;
import awl.application.AbstractCastActivity;
import awl.application.AwlApplication;
import awl.application.MainActivity;
import awl.application.util.ContentRowType;

import bond.precious.Precious;
import bond.precious.model.SimpleProfile;
import bond.precious.model.SimpleScreenContentRow;

import javax.inject.Inject;

/**
 * Home screen fragment implementation.
 */
public class RotatorHomeScreenFragment extends
        AbstractRotatorScreenFragment<SimpleScreenContentRow> {

    @Inject
    public Precious precious;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the model is built, because the model takes the injected precious.
        AwlApplication.bondComponent.injectRotatorHomeScreenFragment(this);

        AbstractAppActivity activity = (AbstractAppActivity) getActivity();
        // Without an activity, the presenter, model and adapter stay unassigned.
        if (activity == null) {
            return;
        }

        this.presenter = new RotatorHomeScreenPresenter(this, analyticsScreenName,
                navTabTitle, (AbstractCastActivity) activity, navTabTitle, alias);
        this.model = new RotatorHomeScreenModel(alias, precious, this.presenter, (RotatorHomeScreenPresenter) this.presenter);
        // The hosting activity must be a MainActivity here, or this cast throws.
        this.rotatorScreenAdapter = new RotatorHomeScreenAdapter(this, getResources(), (MainActivity) activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The continue-watching row is started only for authorized users.
        if (authManager.isAuthorized()) {
            presenter.startContentPresenters(ContentRowType.CONTINUE_WATCHING);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null error view manager is skipped, and a dismiss happens only while it is showing.
        if (errorInlineViewManager != null && errorInlineViewManager.isShow()) {
            errorInlineViewManager.dismiss();
        }
    }

    @Override
    public void onSignIn(SimpleProfile profile) {
        super.onSignIn(profile);
    }
}
