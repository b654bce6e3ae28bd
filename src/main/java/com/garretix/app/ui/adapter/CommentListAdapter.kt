/*
 * Binds comment rows for a RecyclerView. An item that carries a work is drawn in the work author's
 * style, and every other item is drawn as a user comment with a like count, a reply action and a
 * nested list of child comments. Each nested list gets its own CommentSubListAdapter, which
 * receives the reply listener and, when they are set, the two child listeners held in the public
 * fields. Those fields are read during convert, so they must be set before rows bind.
 */
package com.garretix.app.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garretix.app.R
import com.garretix.app.data.bean.CommentListInfo
import com.garretix.app.databinding.ItemCommentBinding
import com.garretix.app.ui.page.works.CommentLikeClickListener
import com.garretix.lib_common.base.BaseRecyclerAdapter
import reply.ReplyClickListener as ParentClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener as ItemLongClickListener

/**
 * 评论列表适配器
 */
open class CommentListAdapter : BaseRecyclerAdapter<CommentListInfo.CommentInfo, CommentListAdapter.ViewHolder>(R.layout.item_comment) {

    /**
     * The binding is made once per holder, so each later bind reuses the same view references.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ItemCommentBinding = ItemCommentBinding.bind(view)
    }

    /**
     * A non-null worksInfo picks the work style, and null picks the comment style. Holders are
     * recycled, so both branches set visibility for tvReply, tvAuthorLabel, tvLike and
     * rvSubComment; without this, state from an earlier row would carry over.
     */
    override fun convert(helper: ViewHolder, item: CommentListInfo.CommentInfo) {
        val vh = helper

        if (item.worksInfo != null) {
            val worksInfo = item.worksInfo
            vh.binding.tvName.text = worksInfo!!.workUserNickName
            vh.binding.tvName.setTextColor(Color.parseColor("#4D5996"))
            // INVISIBLE, unlike GONE, keeps the reply view's space in the layout.
            vh.binding.tvReply.visibility = View.INVISIBLE

            // 处理作品内容展示逻辑：如果 title 为空则展示 content，如果 title 和 content 都不为空则展示 title\ncontent
            var workContent = worksInfo.title
            if (TextUtils.isEmpty(workContent)) {
                workContent = worksInfo.content
            } else if (!TextUtils.isEmpty(worksInfo.content)) {
                workContent = "$workContent\n${worksInfo.content}"
            }
            // Example: title "Hi" and content "Body" give "Hi\nBody". When both are empty, the
            // fixed placeholder text is shown.
            vh.binding.tvContent.setText(if (TextUtils.isEmpty(workContent)) "发布了一个作品" else workContent)
            // 显示工作相关的头像
            if (TextUtils.isEmpty(worksInfo.workUserAvatarUrl)) {
                c_2.N(vh.binding.ivAvatar)
            } else {
                c_2.O(vh.binding.ivAvatar, worksInfo.workUserAvatarUrl, 144)
            }
            // 显示工作的编辑时间
            vh.binding.tvTime.text = "编辑于 ${worksInfo.created}"
            // ipLocation
            if (!TextUtils.isEmpty(worksInfo.ipLocation)) {
                vh.binding.tvAddress.visibility = View.VISIBLE
                vh.binding.tvAddress.text = worksInfo.ipLocation
            } else {
                vh.binding.tvAddress.visibility = View.GONE
            }
            // A work row has no nested list and no like count. It shows only the author label.
            vh.binding.rvSubComment.visibility = View.GONE
            vh.binding.tvAuthorLabel.visibility = View.VISIBLE
            vh.binding.tvLike.visibility = View.GONE
        } else {
            vh.binding.tvLike.visibility = View.VISIBLE
            // commentInfo 数据类型
            vh.binding.tvAuthorLabel.visibility = View.GONE
            vh.binding.tvReply.visibility = View.VISIBLE
            // Only the last row hides its divider: with five items, the one at index 4 gets
            // INVISIBLE. indexOf scans the list on each bind.
            if (data!!.indexOf(item) == data!!.size - 1) {
                vh.binding.viewDivider.visibility = View.INVISIBLE
            } else {
                vh.binding.viewDivider.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(item.avatarUrl)) {
                c_2.N(vh.binding.ivAvatar)
            } else {
                c_2.O(vh.binding.ivAvatar, item.avatarUrl, 144)
            }
            vh.binding.tvLike.text = item.likesCount.toString()
            // The item's isLiked value becomes the view's selected state.
            vh.binding.tvLike.isSelected = item.isLiked
            vh.binding.tvName.text = item.nickName
            vh.binding.tvName.setTextColor(Color.parseColor("#999999"))
            vh.binding.tvContent.setText(item.textContent)
            vh.binding.tvTime.text = item.createTime
            // ipLocation
            if (!TextUtils.isEmpty(item.ipLocation)) {
                vh.binding.tvAddress.visibility = View.VISIBLE
                vh.binding.tvAddress.text = item.ipLocation
            } else {
                vh.binding.tvAddress.visibility = View.GONE
            }
            // The listener is set again on each bind so it captures this row's item. If
            // parentClickListener is null, a tap does nothing.
            vh.binding.tvReply.setOnClickListener {
                parentClickListener?.onReplyClick(item)
            }

            // 设置子评论
            if (item.childComments != null && item.childComments!!.size > 0) {
                val itemAdapter = CommentSubListAdapter()
                vh.binding.rvSubComment.layoutManager = NonScrollingLayoutManager(
                    recyclerView!!.context,
                    RecyclerView.VERTICAL,
                    false
                )
                vh.binding.rvSubComment.visibility = View.VISIBLE
                // With no item animator, changes to the nested list appear without animation.
                vh.binding.rvSubComment.itemAnimator = null
                vh.binding.rvSubComment.adapter = itemAdapter
                itemAdapter.setList(item.childComments)
                // The sub-adapter shares the reply listener, so replies to child comments reach
                // the same handler.
                itemAdapter.replyListener = parentClickListener
                //对子控件进行点击，必须调用该方法添加子控件id
                if (subItemClickListener != null) {
                    // Long presses on tv_content in child rows go to subItemClickListener.
                    itemAdapter.addChildLongClickViewIds(R.id.tv_content)
                    itemAdapter.setOnItemChildLongClickListener(subItemClickListener)
                }
                if (subItemLongClickListener != null) {
                    // Taps on tv_like in child rows go to subItemLongClickListener.
                    itemAdapter.addChildClickViewIds(R.id.tv_like)
                    itemAdapter.setOnItemChildClickListener(subItemLongClickListener)
                }
            } else {
                // The nested list is hidden when childComments is null or empty, so a recycled row
                // keeps no old child list.
                vh.binding.rvSubComment.visibility = View.GONE
            }
        }
    }

    // 子控件点击监听器，子控件需要通过调用BaseQuickAdapter.b添加到监听器集合后才能被点击
    @JvmField var subItemClickListener: ItemLongClickListener? = null

    /**
     * 回复子评论
     */
    @JvmField var parentClickListener: ParentClickListener? = null

    // 子控件点击监听器，子控件需要通过调用BaseQuickAdapter.a(id)添加到监听器集合后才能被点击
    @JvmField var subItemLongClickListener: CommentLikeClickListener? = null
}
