package awl.application.profile.manage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import awl.application.R
import awl.application.profile.login.chooser.ProfileChooserFragment
import awl.application.widget.AvatarView
import bond.SimpleProfile

/**
 * Recycler view class that lists the profiles that can be removed, each with a delete icon.
 *
 * @param context The context instance associated with the owner view.
 */
class RemoveProfileRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Drives ListAdapter diffing when setProfiles submits a new list.
     */
    class ProfileDiffCallback : DiffUtil.ItemCallback<SimpleProfile>() {
        override fun areItemsTheSame(oldItem: SimpleProfile, newItem: SimpleProfile): Boolean {
            // Rows match only when the profiles are equal as a whole, not just by id.
            return oldItem == newItem
        }

        /**
         * Only id, nickname and maturity are compared, so a change in any other field does not
         * rebind the row.
         */
        override fun areContentsTheSame(oldItem: SimpleProfile, newItem: SimpleProfile): Boolean {
            // Returning true the data won't be updated.
            return (oldItem.id == newItem.id && oldItem.nickname == newItem.nickname && oldItem.maturity == newItem.maturity
            )
        }
    }

    /**
     * Adapter class that handles the creation of and the binding view holders with data instances.
     *
     */
    class RemoveProfileAdapter(
        private val profileClickListener: OnProfileClick
    ) : ListAdapter<SimpleProfile, ProfileViewHolder>(
        ProfileDiffCallback()
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
            val view = LayoutInflater.from(
                parent.context
            ).inflate(
                R.layout.deletable_avatar_menu_item, parent, false
            )
            return ProfileViewHolder(
                view
            )
        }

        /**
         * Always the size of the last submitted list.
         */
        override fun getItemCount(): Int {
            return currentList.size
        }

        override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
            // The avatar is picked from the row position, not the profile, and is 1-based: row 0
            // gets avatar 1 and row 2 gets avatar 3.
            holder.bind(currentList[position],position + 1, profileClickListener)
        }
    }

    class ProfileViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private var avatarView: AvatarView = view.findViewById(R.id.avatar_drawable)
        private var nameTextView: TextView = view.findViewById(R.id.name_text_field)
        private var deleteIcon: AppCompatImageView = view.findViewById(R.id.icon_delete)

        fun bind(profile: SimpleProfile, absoluteIndex:Int , profileClickListener: OnProfileClick) {
            nameTextView.text = profile.nickname
            avatarView.setAvatar(absoluteIndex)
            // Set again on every bind, so a recycled holder always reports the profile it
            // currently shows.
            deleteIcon.setOnClickListener{
                profileClickListener.profileClicked(profile)
            }
        }
    }

    init {

        // Vertical, not reversed: the rows appear in the order of the submitted list.
        layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )

        // Reuses the profile chooser's spacing decoration, so both lists have the same vertical
        // gap between rows.
        addItemDecoration(
            ProfileChooserFragment.VerticalSpaceItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.profile_recycler_item_vertical_spacing
                )
            )
        )

    }

    /**
     * Binds a list model of [SimpleProfile] instances to the adapter.
     *
     * @param profiles The list of [SimpleProfile]s to bind to the adapter.
     */
    fun setProfiles(profiles: List<SimpleProfile>) {
        (adapter as RemoveProfileAdapter).submitList(profiles)
    }
}
