/*
 * Hilt entry point that exposes the model's nested entry point interface under the singleton
 * component.
 */
package awl.application.addtowatchlist;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_AddToWatchlistModel_AddToWatchlistModelEntryPoint extends AddToWatchlistModel.AddToWatchlistModelEntryPoint {
}
