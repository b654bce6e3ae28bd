/*
 * Binds one join application row: name and avatar are cleared first so a recycled row does not
 * keep the previous applicant, then filled from the group member profile or, failing that, the
 * user profile, with Coil loading the avatar. The divider is hidden on the last row, and pass and
 * reject get click listeners carrying the adapter, the position and an action code.
 */
package app.group.ui

import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import coil.ImageLoader
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter
import com.hyphenate.easeui.databinding.UikitLayoutGroupApprovalManagementItemBinding
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.garretix.app.db.entity.GroupApplyInfo

class GroupApprovalViewHolder(
    private val groupAdapter: GroupApprovalAdapter,
    private val binding: UikitLayoutGroupApprovalManagementItemBinding,
) : ChatUIKitBaseRecyclerViewAdapter.ViewHolder<GroupApplyInfo>(binding = binding) {

    override fun setData(`object`: GroupApplyInfo?, position: Int) {
        // let also runs for a null object, so info can be null and the applicant lookups then get
        // null.
        `object`.let {
            val info = it
            val groupId = groupAdapter.groupId
            binding.name.text = ""
            binding.header.setImageDrawable(null)
            // Name and avatar are set only when groupId is set: the applicant's as a member, else the
            // user's profile from the app's provider.
            groupId?.let { gid ->
                (ChatUIKitProfile.getGroupMember(gid, info?.applicant) ?: info?.applicant?.let { ChatUIKitClient.getUserProfile(it) })?.let { profile ->
                    binding.name.text = profile.remarkOrName
                    val header: ImageFilterView = binding.header
                    val avatar = profile.avatar
                    val imageLoader: ImageLoader = coil.Coil.imageLoader(header.context)
                    val request = coil.request.ImageRequest.Builder(header.context)
                    request.data(avatar)
                    request.target(header)
                    // One drawable resource serves as both the placeholder and the error image.
                    request.placeholder(2131231361)
                    request.error(2131231361)
                    imageLoader.enqueue(request.build())
                }
            }
            // Example: with 5 items, position 4 hides the divider and positions 0 to 3 show it.
            binding.divider.visibility = if (position == groupAdapter.itemCount - 1) View.GONE else View.VISIBLE
            // Action code 0 goes with pass and 1 with reject.
            binding.pass.setOnClickListener(
                ApprovalClickListener(
                    groupAdapter, position, 0
                )
            )
            binding.reject.setOnClickListener(
                ApprovalClickListener(
                    groupAdapter, position, 1
                )
            )
        }
    }
}
