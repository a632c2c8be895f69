/*
 * Dagger factory that builds PrefsBookmarks from an Android Context through the BookmarkImplModule
 * singleton. It resolves the context provider again on each get().
 */
package evdanix.awl.player.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.player.bookmarksyncmng.PrefsBookmarks;

import javax.inject.Provider;

public final class BookmarkImplModule_ProvidePrefsBookmarksFactory implements Factory<PrefsBookmarks> {
  private final Provider<Context> ctxProvider;

  public BookmarkImplModule_ProvidePrefsBookmarksFactory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public PrefsBookmarks get() {
    return providePrefsBookmarks(ctxProvider.get());
  }

  public static BookmarkImplModule_ProvidePrefsBookmarksFactory create(
      Provider<Context> ctxProvider) {
    return new BookmarkImplModule_ProvidePrefsBookmarksFactory(ctxProvider);
  }

  public static PrefsBookmarks providePrefsBookmarks(Context ctx) {
    // The Dagger precondition rejects a null module result with a NullPointerException, so
    // injection fails here rather than where the bookmarks store is first used.
    return Preconditions.checkNotNullFromProvides(BookmarkImplModule.INSTANCE.providePrefsBookmarks(ctx));
  }
}
