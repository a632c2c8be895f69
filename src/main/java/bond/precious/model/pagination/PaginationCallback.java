/*
 * Callback type for requests whose successful result is a PaginationData.
 */
package bond.precious.model.pagination;

import bond.precious.callback.PreciousCallback;

public interface PaginationCallback extends PreciousCallback<PaginationData> { }
