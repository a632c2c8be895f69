/*
 * Error panel layout that looks up its child views after inflation and forwards button taps to one
 * OnErrorDisplayActions callback. The retry button calls onRetryClicked on whatever callback is
 * current at tap time. The downloads button ignores taps within one second of the last accepted
 * one. Helpers toggle the logo and the downloads button, and hiding the downloads button also
 * resets the title and message to the retry texts.
 */
package awl.application.util.errors;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import awl.application.R;

public class ErrorView extends ConstraintLayout {

    private Button myDownloadBtn;

    private OnErrorDisplayActions callback;
    private ImageView logo;
    private TextView retryButton;
    private TextView title;
    private TextView message;
    /**
     * Time of the last accepted downloads tap from elapsedRealtime, compared against a 1000 ms
     * window.
     */
    private long mLastClickTime = 0;

    public ErrorView(Context context) {
        super(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        retryButton = findViewById(R.id.error_retry_button);
        myDownloadBtn = findViewById(R.id.goto_my_download_button);
        logo = findViewById(R.id.image_toolbar);
        title = findViewById(R.id.error_title_text);
        message = findViewById(R.id.error_detail_text);
        // Lookups return null when the layout lacks a view, so listeners are attached only to the
        // views that were found.
        if (retryButton != null) {
            retryButton.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onRetryClicked();
                }
            });
        }
        if(myDownloadBtn != null){
            myDownloadBtn.setOnClickListener(v->{
                if (callback != null) {
                    // Preventing multiple clicks, using threshold of 1 second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    callback.gotoMyDownload();
                }
            });
        }
    }

    public void showLogo() {
        if (logo != null) {
            logo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Relies on all three views being present. Callers that set their own text must do so after
     * this call, as the manager's onError does.
     */
    public void hideGotoMyDownload(){
        myDownloadBtn.setVisibility(View.GONE);
        title.setText(R.string.retry_dialog_title);
        message.setText(R.string.retry_dialog_message);
    }

    public void showGotoMyDownload(){
        myDownloadBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the retry listener set at inflation. The new listener reads the field at click
     * time, so assigning it afterwards is enough. A null callback removes the retry listener,
     * while the downloads listener stays and ignores taps.
     */
    public void setCallback(OnErrorDisplayActions callback) {
        if (callback == null) {
            retryButton.setOnClickListener(null);
        } else if (retryButton != null) {
            retryButton.setOnClickListener(v -> {
                if (this.callback != null) {
                    this.callback.onRetryClicked();
                }
            });
        }
        this.callback = callback;
    }

    public void onError() {
        this.setVisibility(View.VISIBLE);
    }

}
