/*
 * Package-private callback that receives the live screen's fetched content as a list of rows.
 */
package awl.application.screen.live;

import awl.application.mvp.OnDataFetchedListener;

import bond.precious.model.SimpleScreenContentRow;

import java.util.List;

interface OnLiveScreenDataFetchedListener extends OnDataFetchedListener<List<SimpleScreenContentRow>> {
}
