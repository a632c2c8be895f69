package axis.androidtv.sdk.app.ui;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.dialogs.model.SelectorDialogUiModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/** The selector dialog on the home screen: its buttons, one per non-empty entry, and the entry index each reports. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SelectorDialogFragmentTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  /** A button added before shown ones, with empty entries skipped: it lands in entry order, and each button reports its entry's index. */
  @Test
  public void addedButtonKeepsEntryOrderAndIndices() throws Exception {
    app.launch();
    SelectorDialogFragment dialog = SelectorDialogFragment.newInstance(
        new SelectorDialogUiModel("Pick", null, new ArrayList<>(List.of("", "", "A", "B"))));
    dialog.show(((FragmentActivity) app.activity()).getSupportFragmentManager(), "selector");
    app.idle(500);
    List<Integer> clicked = new ArrayList<>();
    dialog.setClickListener(clicked::add);
    ViewGroup menu = dialog.getBinding().menuLayout;

    dialog.addBtn("C", 3);

    List<String> titles = new ArrayList<>();
    for (int i = 0; i < menu.getChildCount(); i++) {
      TextView button = menu.getChildAt(i).findViewById(R.id.category_btn);
      titles.add(button.getText().toString());
      button.performClick();
    }
    assertEquals(List.of("A", "C", "B"), titles);
    assertEquals(List.of(2, 3, 4), clicked);
  }
}
