/*
 * Builds a PosterFilterPresenter by hand on a launched activity and selects one filter through
 * getBrandScreenData. It then hands a loaded page straight to the private
 * passPaginationAndResultsFound by reflection and reads the filter view's count text and
 * visibilities. The Precious instance comes from the category presenter's Hilt entry point on the
 * activity, so the app must be launched before the presenter is built. A progress-bar view is set
 * before the data request.
 */
package awl.application.filters.presenter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import awl.application.R;
import awl.application.collections.views.PosterView;
import awl.application.filters.FilterCollectionFragment;
import awl.application.filters.views.FilterView;
import awl.application.row.category.CategoryContentItemPresenter;
import bond.raace.model.FacetsItem;
import bond.raace.model.MobileContentCollectionPage;
import dagger.hilt.android.EntryPointAccessors;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/** A page loaded with a filter selected counts that filter and lists it in the facets bar. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class PosterFilterPresenterTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void aPageWithOneFilterSelectedShowsItsCountAndFacets() throws Exception {
    app.launch();
    FilterView filterView = new FilterView(app.activity());
    PosterFilterPresenter presenter = new PosterFilterPresenter(new FilterCollectionFragment(), new PosterView(app.activity()),
        filterView, EntryPointAccessors.fromApplication(app.activity(),
            CategoryContentItemPresenter.CategoryContentItemPresenterEntryPoint.class).precious(),
        app.activity().getResources(), app.activity());
    presenter.setProgressBar(new View(app.activity()));
    // The single entry in the filter list is what the page later reports as one filter applied;
    // the two trailing arguments are null.
    presenter.getBrandScreenData("dramas", "ctv", new ArrayList<>(Collections.singletonList("genre:drama")), null, null);

    MobileContentCollectionPage page = new MobileContentCollectionPage();
    // The page carries one empty facet, so the facets container has an item to list.
    page.setFacets(Collections.singletonList(new FacetsItem()));
    // The method is private, so it is looked up by its exact parameter types and opened with
    // setAccessible before it is invoked.
    Method loaded = PosterFilterPresenter.class.getDeclaredMethod("passPaginationAndResultsFound",
        MobileContentCollectionPage.class, int.class);
    loaded.setAccessible(true);
    // Passes the page, with 5 as the int argument.
    loaded.invoke(presenter, page, 5);

    // The count reflects the one filter given to getBrandScreenData, not the page's facet.
    assertEquals("1 filters applied", ((TextView) filterView.findViewById(R.id.number_of_filters)).getText().toString());
    assertEquals(View.VISIBLE, filterView.findViewById(R.id.facets_recyclerview_container).getVisibility());
    // With a filter selected, the facets container is shown and the filter-and-sort entry is
    // hidden.
    assertEquals(View.GONE, filterView.findViewById(R.id.filter_and_sort).getVisibility());
  }
}
