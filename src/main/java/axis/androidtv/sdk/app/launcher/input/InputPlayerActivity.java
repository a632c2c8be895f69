/*
 * Shows a device input full screen by tuning a TvView to the passthrough channel for the input id
 * passed in the intent. The error text starts hidden. It appears when the id is missing, when the
 * connection fails or when the input disconnects, and it hides again once video arrives. The view
 * is reset when the activity is destroyed.
 */
package axis.androidtv.sdk.app.launcher.input;

import android.app.Activity;
import android.media.tv.TvContract;
import android.media.tv.TvView;
import android.os.Bundle;
import android.view.View;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.ActivityInputPlayerBinding;

/**
 * Shows one of the device's inputs (an HDMI port, a tuner) full screen; when the input cannot be
 * shown, its error message instead.
 */
public class InputPlayerActivity extends Activity {
    /**
     * Intent extra that carries the TV input id to tune.
     */
    public static final String EXTRA_INPUT_ID = "input_id";

    private ActivityInputPlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInputPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The error stays hidden until a failure callback or a missing id reveals it.
        binding.inputPlayErrorMsg.setVisibility(View.GONE);

        String inputId = getIntent().getStringExtra(EXTRA_INPUT_ID);
        // Without an id nothing is tuned, and the error message is all the screen shows.
        if (inputId == null) {
            showError();
            return;
        }
        // The callback is attached before tune() so that failures during connection are reported.
        binding.inputTvView.setCallback(new TvView.TvInputCallback() {
            @Override
            public void onConnectionFailed(String id) {
                showError();
            }

            @Override
            public void onDisconnected(String id) {
                showError();
            }

            @Override
            public void onVideoAvailable(String id) {
                binding.inputPlayErrorMsg.setVisibility(View.GONE);
            }
        });
        // The passthrough channel URI selects the input's own signal rather than a channel listed
        // in the guide.
        binding.inputTvView.tune(inputId, TvContract.buildChannelUriForPassthroughInput(inputId));
    }

    private void showError() {
        binding.inputPlayErrorMsg.setText(R.string.txt_input_play_error);
        binding.inputPlayErrorMsg.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Un-tunes the view before the activity goes away.
        binding.inputTvView.reset();
        super.onDestroy();
    }
}
