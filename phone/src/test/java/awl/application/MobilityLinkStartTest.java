/*
 * Opens the sign-in screen from the home drawer and checks the mobility-linking line. Its
 * clickable span must cover exactly the hyperlink string and end at the end of the text, and a
 * touch on the line must open the mobility dialog.
 */
package awl.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/** Mobility linking on the sign-in screen: its link is the whole hyperlink text at the line's end, and a touch on it opens its dialog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class MobilityLinkStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void linkOpensTheMobilityDialog() throws Exception {
    app.launch();
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait");
    TextView line = (TextView) app.find("@awlMobilityProviderAccessTitle");
    Spanned text = (Spanned) line.getText();
    // Takes the first ClickableSpan in the text; if there is none, the array access throws and the
    // test fails.
    ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
    assertEquals(line.getContext().getString(evdanix.awl.auth.R.string.awl_auth_signin_mobility_linking_hyperlink),
        text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
    // The span's end must equal the text's length, so the link is the last thing on the line.
    assertEquals(text.length(), text.getSpanEnd(link));

    // A touch on the line rather than a direct call to the span, so the dialog opens only if the
    // touch lands on the link.
    app.steps("touch:@awlMobilityProviderAccessTitle=0.75", "wait");
    // The dialog's dismiss button stands as proof that the dialog opened.
    assertNotNull("no mobility dialog:\n" + app.tree(), app.find("@btn_dismiss"));
  }
}
