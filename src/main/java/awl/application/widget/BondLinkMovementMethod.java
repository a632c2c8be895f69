/*
 * Opens http and https links in a TextView with an ACTION_VIEW intent when a touch lifts over a
 * URL span, and leaves all other touches to LinkMovementMethod.
 */
package awl.application.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class BondLinkMovementMethod extends LinkMovementMethod {
    private Context context;

    public BondLinkMovementMethod(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        String url;
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP) {
            //Get motion event relative to the textview
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Padding is subtracted and scroll is added so the point is in the text layout's
            // coordinates. For example, a touch at x=50 with 16px left padding and scrollX 0 maps
            // to x=34.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();

            //Get web url
            Layout layout = widget.getLayout();
            // Finds the line under the point, then the character offset nearest to x on that line.
            // The zero-length span query at that offset returns any URLSpan that covers it.
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            URLSpan[] link = buffer.getSpans(offset, offset, URLSpan.class);
            if (link.length != 0) {
                url = link[0].getURL().trim();

                // Links with other schemes are not opened, but the touch is still consumed below,
                // so LinkMovementMethod never handles a touch on a URL span.
                if (url.startsWith("https") || url.startsWith("http")) {
                    Intent openLinkIntent = new Intent();
                    openLinkIntent.setAction(Intent.ACTION_VIEW);
                    openLinkIntent.setData(Uri.parse(url));
                    // The activity is started with the context given to the constructor.
                    context.startActivity(openLinkIntent);
                }
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
