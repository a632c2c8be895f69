package bond.precious.runnable.screen;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.callback.screen.ScreenContentCallback;
import bond.precious.model.SimpleScreenContentRow;

/**
 * Works like ScreenContentRunnable, except that grid requests also carry the filters given here.
 * The ordering is kept but not sent, as the grid query takes no ordering.
 */
public class FilterScreenContentRunnable extends ScreenContentRunnable {

    private String[] filters;

    private String orderDirection;

    private String orderMethod;

    /**
     * Filtered runnable implementation. Returns rows of screen results by filtered parameters.
     *
     * @param namespace     namespace used for implementation.
     * @param screen        screen used for implementation.
     * @param bondProvider  configuration provider. Not nullable!
     * @param page          current page number.
     * @param isGridMode    view mode for static collections.
     * @param filters       filters to apply to the data set.
     * @param paramCallback object which will be executed after successful request.
     * @param handler       services main thread.
     */
    public FilterScreenContentRunnable(String namespace, String screen, BondProvider bondProvider, BondApiClientProvider apiClientProvider, int page, boolean isGridMode, String[] filters, String orderDirection, String orderMethod, ScreenContentCallback paramCallback, Handler handler) {
        super(namespace, screen, bondProvider, apiClientProvider, page, isGridMode, paramCallback, handler);

        this.filters = filters;
        this.orderDirection = orderDirection;
        this.orderMethod = orderMethod;
    }

    @Override
    protected void getCollections(SimpleScreenContentRow row) {
        // Grid rows carry the filters; the other rows load as in ScreenContentRunnable.
        if ("mobile-grid".equals(row.type)) {
            shoeQl.getGridInfo(row.alias.namespace, row.alias.alias, filters, page, new RotatorShoeQlCallback<>(row));
        } else {
            super.getCollections(row);
        }
    }
}
