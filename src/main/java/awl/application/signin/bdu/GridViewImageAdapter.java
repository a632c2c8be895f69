/*
 * Turns a list of BDU entries into logo images for a grid. It starts from a copy of the content's
 * bdus, and setData swaps in other lists, which the search filter does. Each cell is an ImageView.
 * A click puts the entry's id, the shared success URL, the entry's display name and the current
 * login reason on the next navigation intent, opens BduLoginWebViewFragment, and then notifies the
 * click listener.
 */
package awl.application.signin.bdu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import awl.application.R;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.util.PicassoUtils;

import bond.usermgmt.model.Bdu;
import bond.usermgmt.model.BduContent;

import ca.zenvazo.lib.shared.util.DefensiveUtil;

import java.util.List;

class GridViewImageAdapter extends BaseAdapter {

    GridViewImageAdapter(Context c, FragmentNavigation fragmentNavigation, BduContent bduContent,
                                clickListener pClickListener) {

        this.fragmentNavigation = fragmentNavigation;
        this.bduContent = bduContent;
        bduList = DefensiveUtil.copyList(bduContent.bdus);
        clickListener = pClickListener;

    }

    /**
     * The entries currently shown; positions given to getView index into this list, not into
     * bduContent.bdus.
     */
    private List<Bdu> bduList;

    /**
     * Kept for its successUrl, which every cell's click passes on.
     */
    private BduContent bduContent;

    private FragmentNavigation fragmentNavigation;

    private clickListener clickListener;

    interface clickListener {

        void onBduClicked();
    }

    @Override
    public int getCount() {
        return bduList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a Bdu entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView imageView;

        if (convertView != null) {

            // Recycled cells are reused as they are; the inflated layout's root must be an
            // ImageView for both casts.
            imageView = (ImageView) convertView;
        } else {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            imageView = (ImageView) inflater.inflate(
                    R.layout.bdu_gridview_item, parent, false);

        }

        // Clears the old logo so a recycled cell does not keep showing the previous entry while
        // PicassoUtils loads the new one.
        imageView.setImageDrawable(null);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras must be on next() before navigateTo, so BduLoginWebViewFragment can read
                // them from its current intent.
                fragmentNavigation.next().putExtra("BDU_ID", bduList.get(position).id);
                fragmentNavigation.next().putExtra("SUCCESS_URL", bduContent.successUrl);
                fragmentNavigation.next().putExtra("EXTRA_BDU_PROVIDER_NAME",
                        bduList.get(position).displayName);
                fragmentNavigation.next().putExtra("EXTRA_LOGIN_REASON",
                        fragmentNavigation.current().getStringExtra(
                                "EXTRA_LOGIN_REASON", ""));
                fragmentNavigation.navigateTo(BduLoginWebViewFragment.class, FragmentOperation.REPLACE, true);
                // Called after navigation is requested; the selection fragment uses it to hide the
                // soft keyboard.
                clickListener.onBduClicked();
            }
        });

        PicassoUtils.load(bduList.get(position).logo, imageView);

        return imageView;
    }


    /**
     * Stores the given list as passed, without copying, and redraws the grid.
     */
    public void setData(List<Bdu> list) {
        this.bduList = list;
        notifyDataSetChanged();

    }

    static class ViewHolder {
        ImageView imageView;
    }
}
