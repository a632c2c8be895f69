/*
 * Backs the library menu list by binding each view model into a MenuItemView and tracking a single
 * selected row. At bind time, each row's position is stored as a view tag. The adapter is the
 * click listener of every inflated row and reads that tag back when a row is clicked. On tablets,
 * a click moves the selected state from the previous view to the clicked one, and then the view
 * goes to the registered OnItemClickListener. In offline mode on tablets, rows other than the
 * selected one are disabled when bound, and clicks on disabled rows are dropped.
 */
package awl.application.nav.mylibrary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.profile.menu.MenuItemView;

import java.util.List;

public class MyLibraryAdapter extends RecyclerView.Adapter<MyLibraryAdapter.MyViewHolder> implements View.OnClickListener {

    private OnItemClickListener onItemClickListener;

    private final int defaultSelectedPos;

    private final boolean isTablet;

    /**
     * The MenuItemView currently shown as selected, kept so a later click can clear its state; set
     * when the selected position is bound and on each tablet click.
     */
    private MenuItemView previousView;

    /**
     * Starts at defaultSelectedPos and changes only on tablet clicks; onBindViewHolder compares
     * every position against it.
     */
    private int selectedPos;

    private boolean isOffline = false;

    private final List<MenuItemView.ViewModel> viewModels;

     MyLibraryAdapter(List<MenuItemView.ViewModel> viewModels, int defaultSelectedPos, boolean isTablet) {
        this.viewModels = viewModels;
        this.defaultSelectedPos = defaultSelectedPos;
        this.selectedPos = defaultSelectedPos;
        this.isTablet = isTablet;
    }

    /**
     * Selects position 0 by default.
     */
    MyLibraryAdapter(List<MenuItemView.ViewModel> viewModels, boolean isTablet) {
        this(viewModels, 0, isTablet);
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_library_list_item, parent, false);
        // Every row shares this adapter as its listener, so onClick has to recover the row's
        // position from the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Boxed to Integer so that this adapter and the fragment can cast the tag straight back to
        // Integer.
        Integer pos = position;
        holder.menuItemView.setTag(R.id.item_position, pos);
        holder.menuItemView.setViewModel(viewModels.get(position));

        // Rows are recycled, so on tablets both branches set the selected state explicitly; a
        // reused view could otherwise keep the highlight of a different position.
        if (position == selectedPos) {
            if(isTablet) {
                holder.menuItemView.setContentDescriptionTextActive(true);
                holder.menuItemView.setSelected(true);
            }
            previousView = holder.menuItemView;
        }else {
            if (isTablet) {
                holder.menuItemView.setContentDescriptionTextActive(false);
                holder.menuItemView.setSelected(false);
            }
            // A disabled row fails the isEnabled check in onClick, so it cannot be selected or
            // forwarded to the listener.
            if (isOffline && isTablet){
                holder.menuItemView.disableMenuItem();
            }
        }

    }

    /**
     * Does not notify the adapter, so only rows bound after this call are affected.
     */
    public void setOfflineMode() {
         isOffline = true;
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    public void onClick(View v) {
        // v is the inflated row root, and the MenuItemView is looked up inside it.
        MenuItemView view = v.findViewById(R.id.menu_item_my_lib);
        if (!view.isEnabled())
            return;
        if (isTablet) {
            view.setContentDescriptionTextActive(true);
            view.setSelected(true);
            // Cleared only when a different row was selected, so tapping the selected row again
            // keeps it highlighted.
            if(previousView != null && previousView != view){
                previousView.setContentDescriptionTextActive(false);
                previousView.setSelected(false);
            }
            previousView = view;
            // Example: tapping the third row stores 2, so a later rebind highlights that row.
            selectedPos = (Integer) view.getTag(R.id.item_position);
        }

        // Reached on phones and tablets alike; nothing is forwarded while no listener is set.
        if (onItemClickListener != null) {
            onItemClickListener.OnItemClicked(view);
        }
    }

    public interface OnItemClickListener {
        void OnItemClicked(MenuItemView menuItemView);
    }

    /**
     * Caches the MenuItemView lookup so binding does not search the row each time.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

         MenuItemView menuItemView;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            menuItemView = itemView.findViewById(R.id.menu_item_my_lib);
        }
    }
}
