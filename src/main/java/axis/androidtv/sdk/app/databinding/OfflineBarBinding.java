/*
 * Binds the offline-bar layout, which is a single AppCompatTextView, so the root and txtOfflineBar
 * are the same view. inflate builds it unattached, adds it to parent when asked and passes it to
 * bind, which performs no lookups.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class OfflineBarBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtOfflineBar;

  private OfflineBarBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtOfflineBar) {
    this.rootView = rootView;
    this.txtOfflineBar = txtOfflineBar;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the text view itself reaches bind; attachToParent true then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.offline_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineBarBinding bind(@NonNull View rootView) {
    // Fails early with a message naming rootView, because casting null would succeed and leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView txtOfflineBar = (AppCompatTextView) rootView;

    return new OfflineBarBinding((AppCompatTextView) rootView, txtOfflineBar);
  }
}
