/*
 * Adapter for group join applications that creates one approval row holder per view and hands
 * itself to it, so each row can read groupId and the item count.
 */
package app.group.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter
import com.hyphenate.easeui.databinding.UikitLayoutGroupApprovalManagementItemBinding
import com.garretix.app.db.entity.GroupApplyInfo
import com.garretix.app.ui.PassClickListener
import com.garretix.app.ui.RejectClickListener

class GroupApprovalAdapter(
    val groupId: String?,
) : ChatUIKitBaseRecyclerViewAdapter<GroupApplyInfo>() {

    var listener: RejectClickListener? = null

    var callback: PassClickListener? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ChatUIKitBaseRecyclerViewAdapter.ViewHolder<GroupApplyInfo> {
        // The row layout is inflated against parent without being attached, leaving that to the
        // RecyclerView.
        return GroupApprovalViewHolder(
            this,
            UikitLayoutGroupApprovalManagementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
