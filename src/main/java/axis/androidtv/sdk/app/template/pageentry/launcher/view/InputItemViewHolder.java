/*
 * Draws one TV input tile: bind sets the input's label and picks an icon from its hardware type,
 * while clicks and focus gains are forwarded to the adapter's callbacks as the current adapter
 * position. The image container reports attach and detach, so the icon is reloaded from the last
 * bound input when the view attaches and cleared when it detaches.
 */
package axis.androidtv.sdk.app.template.pageentry.launcher.view;

import android.graphics.drawable.Drawable;
import android.media.tv.TvInputInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holder for a TV input list item on home screen
 */
public class InputItemViewHolder extends BaseApptvViewHolder {

    @BindView(R.id.input_list_item_layout)
    View itemLayout;

    @BindView(R.id.name_input_list_item)
    TextView inputName;

    @BindView(R.id.img_input_list_item)
    CustomImageContainer imageContainer;

    private ListItemConfigHelper listItemConfigHelper;
    private TvInputInfo tvInputInfo;

    public InputItemViewHolder(View itemView, Action1<Integer> itemClickListener, Action1<Integer> itemFocusListener, ListItemConfigHelper listItemConfigHelper) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listItemConfigHelper = listItemConfigHelper;
        // The position is read when the click happens, not at bind time, so it still matches after
        // the list has shifted.
        itemLayout.setOnClickListener(v -> itemClickListener.call(getItemClickPosition()));
        // Only gaining focus reaches the focus callback; losing it is ignored.
        itemLayout.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                itemFocusListener.call(getItemClickPosition());
            }
        });
    }

    public void bind(TvInputInfo itemView) {
        this.tvInputInfo = itemView;

        inputName.setText(itemView.loadLabel(getContext()));
        imageContainer.setAttachStateListener(attachStateListener);
        // The width is the input_item_img_size dimension cut down to whole pixels, and the aspect
        // comes from the config helper's image type.
        imageContainer.requestAspectSizing(listItemConfigHelper.getImageType(),
                (int) getResources().getDimension(R.dimen.input_item_img_size));
        imageContainer.getImageView().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The icon is set here as well as by the attach listener, so a tile that is already
        // attached shows it without waiting for an attach event.
        imageContainer.getImageView().setImageDrawable(getInputImageDrawable(itemView.getType()));
    }

    private int getItemClickPosition() {
        int itemPosition = getAdapterPosition();
        // RecyclerView.NO_POSITION is itself -1, so a holder that has left the adapter reports -1
        // either way.
        return itemPosition != RecyclerView.NO_POSITION ? itemPosition : -1;
    }

    /**
     * Reads tvInputInfo, so it relies on bind having stored an input first; on detach it drops the
     * drawable.
     */
    private Action1<CustomImageContainer.AttachState> attachStateListener = state ->
            imageContainer.getImageView().setImageDrawable(
                    state == CustomImageContainer.AttachState.ATTACH ? getInputImageDrawable(tvInputInfo.getType()) : null);

    private Drawable getInputImageDrawable(int inputType) {
        // HDMI has its own icon; OTHER, S-Video, SCART and DisplayPort share the RF icon;
        // component, VGA, DVI and composite each have one. Any other type, such as a tuner, falls
        // through to null and leaves the image empty.
        switch (inputType) {
            case TvInputInfo.TYPE_HDMI:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_input_hdmi);
            case TvInputInfo.TYPE_OTHER:
            case TvInputInfo.TYPE_SVIDEO:
            case TvInputInfo.TYPE_SCART:
            case TvInputInfo.TYPE_DISPLAY_PORT:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_input_rf);
            case TvInputInfo.TYPE_COMPONENT:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_input_component);
            case TvInputInfo.TYPE_VGA:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_input_vga);
            case TvInputInfo.TYPE_DVI:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_input_dvi);
            case TvInputInfo.TYPE_COMPOSITE:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_input_composite);
        }
        return null;
    }
}
