/*
 * Base row holder that tags its item view with itself and sets the click listener, so a listener
 * can recover the holder via getTag.
 */
package awl.application.collections.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCollectionViewHolder
        extends RecyclerView.ViewHolder {

    protected boolean isAttachedToWindow = false;

    public BaseCollectionViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        itemView.setTag(this);
        itemView.setOnClickListener(listener);

    }
}
