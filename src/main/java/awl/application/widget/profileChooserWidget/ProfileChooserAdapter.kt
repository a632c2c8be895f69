/*
 * Shows a list of profiles, filling each row with the nickname, a type label, the avatar and a
 * lock icon, and highlighting the row whose position equals the selected index. Each row stores
 * its position in the avatar view's tag during bind, and the click listener attached at creation
 * reads that tag to report the tapped profile. updateProfilesList swaps in a copy of a new list
 * with a new selected index, and updateAvatarMap swaps the map of avatar indexes keyed by profile
 * id. Both methods then redraw every row.
 */
package awl.application.widget.profileChooserWidget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import awl.application.R
import awl.application.profile.login.chooser.ProfileListAdapter
import awl.application.widget.AvatarView

import zenvazo.util.DefensiveUtil

import bond.SimpleProfile
import bond.SimpleProfile.Maturity

class ProfileChooserAdapter(
    private var profilesList: ArrayList<SimpleProfile> = arrayListOf(),
    private var avatarIndexMap: HashMap<String, Int> = hashMapOf()
) : RecyclerView.Adapter<ProfileChooserAdapter.ViewHolder>() {
    private var isInNavMenu: Boolean = false
    /**
     * Positions start at 0, so -1 matches no row and nothing is highlighted.
     */
    private var currentProfileIndex: Int = -1
    var onProfileItemClickListener: ProfileListAdapter.OnProfileItemClickListener? = null

    init {
        // No profile is selected initially
        currentProfileIndex = -1

        // The constructor's list goes through updateProfilesList, so the adapter keeps its own
        // ArrayList rather than the caller's.
        updateProfilesList(profilesList, currentProfileIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_chooser_widget_item, parent, false)
        // The listener is attached once per view, not once per bind, so the row is found at click
        // time from the tag that the latest bind wrote.
        view.setOnClickListener {
            handleViewClicked(view)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val profile = profilesList[position]
        holder.bind(profile, position)
    }

    override fun getItemCount(): Int = profilesList.size

    /**
     * The when covers every Maturity value, so it needs no else branch.
     */
    private fun getMaturityTypeString(context: Context, profileMaturity: Maturity) =
        when (profileMaturity) {
            Maturity.PRESCHOOL -> context.getString(R.string.profile_type_all_ages)
            Maturity.YOUNGER_KID -> context.getString(R.string.profile_type_younger_kids)
            Maturity.OLDER_KID -> context.getString(R.string.profile_type_older_kids)
            Maturity.TEEN -> context.getString(R.string.profile_type_teens)
            Maturity.ADULT -> context.getString(R.string.profile_type_adult)
        }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        private val profileViewContainer: LinearLayout =
            view.findViewById(R.id.profile_view_container)
        private val profileImage: AvatarView = view.findViewById(R.id.img_profile)
        private val profileUsername: TextView = view.findViewById(R.id.tv_profile)
        private val profileType: TextView = view.findViewById(R.id.tv_profile_type)

        fun bind(profile: SimpleProfile, position: Int) {
            profileUsername.text = profile.nickname
            profileType.text =
                if (profile.isMaster) {
                    "Admin"
                } else {
                    getMaturityTypeString(itemView.context, profile.maturity)
                }
            // Avatar values containing "http" load as a URL. Any other value falls back to the
            // index mapped to the profile id, and with no entry the avatar is left untouched.
            if (profile.avatarUrl.contains("http")) {
                profileImage.setAvatar(profile.avatarUrl)
            } else {
                avatarIndexMap[profile.id]?.let {
                    profileImage.setAvatar(it)
                }
            }
            // handleViewClicked reads this tag, so it must be rewritten on every bind or a
            // recycled view would report its old row.
            profileImage.tag = position
            profileImage.setLockIconVisible(profile.hasPin())
            profileImage.setIsSelected(currentProfileIndex == position)
            val resources = itemView.context.resources
            val positionString = resources.getString(R.string.list_content_desc)
            // Positions are shown counting from one, so row 0 of 3 profiles passes 1 and 3 into
            // the format string.
            val positionContentDesc = String.format(positionString, position + 1, profilesList.size)
            // Set accessibility on current selected profile
            if (isInNavMenu) {
                if (currentProfileIndex == position) {
                    profileViewContainer.contentDescription = profile.nickname + "," + profileType.text + "," + resources.getString(
                        R.string.selected_content_desc
                    ) + positionContentDesc

                } else {
                    profileViewContainer.contentDescription = profile.nickname + "," + profileType.text + "," + resources.getString(
                        R.string.not_selected_content_desc
                    ) + positionContentDesc
                }
            }
        }
    }

    /**
     * No redraw happens here, so the flag only reaches rows bound afterwards.
     */
    fun setIsInNavMenu(enable: Boolean) {
        isInNavMenu = enable
    }

    private fun handleViewClicked(view: View) {
        val imageView = view.findViewById<AvatarView>(R.id.img_profile)
        val position = imageView.tag as Int
        onProfileItemClickListener?.onProfileItemClicked(profilesList[position])
    }

    /**
     * Omitting selectedIndex clears the selection, and notifyDataSetChanged rebinds all rows with
     * the new list and highlight.
     */
    fun updateProfilesList(profilesList: List<SimpleProfile>, selectedIndex: Int = -1) {
        this.profilesList = ArrayList(DefensiveUtil.copyList(profilesList))
        currentProfileIndex = selectedIndex
        notifyDataSetChanged()
    }

    fun updateAvatarMap(avatarMap: HashMap<String, Int>?) {
        // A null map keeps the current one, but the rows are still redrawn.
        avatarMap?.let {
            avatarIndexMap = it
        }
        notifyDataSetChanged()
    }
}
