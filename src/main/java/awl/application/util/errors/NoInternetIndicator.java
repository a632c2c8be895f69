package awl.application.util.errors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import awl.application.R;

import ca.zenvazo.lib.shared.util.ConnectionMonitor;

/**
 * a View that is used as an indicator for no network connectivity;
 * it shows the indicator when there is no connection and hides it otherwise
 */
public class NoInternetIndicator extends ConstraintLayout implements ConnectionMonitor.Listener {


    private View indicator;
    private ConnectionMonitor connectionMonitor;
    /**
     * Set false by hideIndicator. This keeps the banner hidden on offline callbacks until a
     * connection returns.
     */
    private boolean shouldSHowIndicator = true;

    public NoInternetIndicator(Context context) {
        super(context);
    }

    public NoInternetIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoInternetIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only valid while attached, because the indicator is created in onAttachedToWindow.
     */
    public void hideIndicator(){
        indicator.setVisibility(GONE);
        shouldSHowIndicator = false;
    }

    public int indicatorVisibilityState(){
        return indicator.getVisibility();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Inflated on the first attach and set GONE on each attach. The translation Z of 1000 draws
        // it above the other children.
        if (indicator == null) {
            indicator = LayoutInflater.from(getContext()).inflate(R.layout.no_internet_text, this, false);
            addView(indicator);
        }
        indicator.setVisibility(View.GONE);
        indicator.setTranslationZ(1000);
        connectionMonitor = new ConnectionMonitor(getContext(), this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        connectionMonitor.release();
        indicator.setVisibility(GONE);
        connectionMonitor = null;
    }

    @Override
    public void onNetworkChange(ConnectionMonitor.ConnectionType connectionType) {
        if (connectionType==null){
            if(shouldSHowIndicator)
                indicator.setVisibility(VISIBLE);
        }else {
            indicator.setVisibility(GONE);
            shouldSHowIndicator = true;
        }
    }
}
