/*
 * Binds a horizontal list of people to views. Each row shows a person's name and a short initials
 * badge, and a click hands the person to the view model together with the navigation view model.
 * The item count and item data both come from the shared PeopleEntryViewModel, and the row layout
 * id is read from it once, when the adapter is built. Focus changes restyle only the initials
 * badge.
 */
package axis.androidtv.sdk.app.template.pageentry.people.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Person;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.base.BaseApptvAdapter;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.template.pageentry.people.viewmodel.PeopleEntryViewModel;

public class PeopleListRowItemAdapter extends BaseApptvAdapter<PeopleListRowItemAdapter.PeopleItemViewHolder> {
    private final PeopleEntryViewModel peopleEntryViewModel;
    private final int resourceId;

    public PeopleListRowItemAdapter(PeopleEntryViewModel peopleEntryViewModel) {
        this.peopleEntryViewModel = peopleEntryViewModel;
        // Cached here, so a layout change in the view model after construction does not reach rows
        // inflated later.
        this.resourceId = peopleEntryViewModel.getItemResId();
    }

    @Override
    public PeopleItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = getLayoutInflater().inflate(this.resourceId, viewGroup, false);
        return new PeopleItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PeopleItemViewHolder holder, int position) {
        // The position indexes getPeople() while the count comes from getSize(), so getSize() must
        // never exceed the size of the people list.
        holder.bindListEntry(peopleEntryViewModel.getPeople().get(position));
    }

    @Override
    public int getItemCount() {
        return peopleEntryViewModel.getSize();
    }


    public class PeopleItemViewHolder extends BaseApptvViewHolder {

        protected final TextView txtNameInitials;
        protected final TextView txtFullName;

        public PeopleItemViewHolder(View itemView) {
            super(itemView);
            txtNameInitials = (TextView) itemView.findViewById(R.id.txt_name_initials);
            txtFullName = (TextView) itemView.findViewById(R.id.profile_name);

            // Set once per holder rather than on each bind, since it only swaps the badge's
            // background and text color between the focused and normal looks.
            itemView.setOnFocusChangeListener((v, hasfocus) -> {
                if (hasfocus) {
                    txtNameInitials.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.d8_name_initials_focus, null));
                    txtNameInitials.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    txtNameInitials.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.d8_name_initials_normal, null));
                    txtNameInitials.setTextColor(getResources().getColor(R.color.greyish_brown_two));
                }
            });
        }

        public void bindListEntry(Person item) {
            String initials = StringUtils.getWordCaps(item.getName(), 2);
            // Initials text is set when non-empty and cleared otherwise.
            if (!StringUtils.isNull(initials)) {
                txtNameInitials.setText(initials);
            } else {
                txtNameInitials.setText(null);
            }
            txtFullName.setText(item.getName());
            // Replaced on every bind because recycled holders move to new people; the tag is
            // likewise reset to the current person's name.
            itemView.setOnClickListener(view -> peopleEntryViewModel.onItemClick(item, getNavigationViewModel()));
            itemView.setTag(item.getName());
        }
    }
}
