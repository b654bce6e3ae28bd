// Stand-in for the chat UI kit's base list adapter (the kit is not served): keeps the items, binds each through its
// ViewHolder's setData, shows an optional empty view and reports item clicks and long clicks. Kotlin, since its callers build the
// ViewHolder with a named argument (binding = ...).
package com.hyphenate.easeui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hyphenate.easeui.interfaces.OnItemClickListener
import com.hyphenate.easeui.interfaces.OnItemLongClickListener
import kotlin.jvm.internal.DefaultConstructorMarker

abstract class ChatUIKitBaseRecyclerViewAdapter<T> : RecyclerView.Adapter<ChatUIKitBaseRecyclerViewAdapter.ViewHolder<T>>() {
    private var data: MutableList<T> = mutableListOf()
    private var emptyLayoutId = 0
    private var emptyViewHidden = false
    private var itemClickListener: OnItemClickListener? = null
    private var itemLongClickListener: OnItemLongClickListener? = null

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        if (viewType != VIEW_TYPE_EMPTY) return getViewHolder(parent, viewType)
        return ViewHolder(LayoutInflater.from(parent.context).inflate(emptyLayoutId, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_EMPTY) return
        holder.adapter = this
        holder.setData(getItem(position), position)
        holder.itemView.setOnClickListener { v -> handleItemClick(holder, this, v) }
        holder.itemView.setOnLongClickListener { v -> handleItemLongClick(holder, this, v) }
    }

    override fun getItemCount(): Int = if (showsEmptyView()) 1 else data.size

    override fun getItemViewType(position: Int): Int = if (showsEmptyView()) VIEW_TYPE_EMPTY else getItemNotEmptyViewType(position)

    open fun getItemNotEmptyViewType(position: Int): Int = 0

    fun getItem(position: Int): T? = data.getOrNull(position)

    fun getData(): MutableList<T> = data

    open fun setData(list: List<T>?) {
        data = list?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun setEmptyView(layoutId: Int) {
        emptyLayoutId = layoutId
        notifyDataSetChanged()
    }

    fun hideEmptyView(hide: Boolean) {
        emptyViewHidden = hide
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        itemLongClickListener = listener
    }

    private fun showsEmptyView() = data.isEmpty() && emptyLayoutId != 0 && !emptyViewHidden

    open class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var adapter: ChatUIKitBaseRecyclerViewAdapter<*>? = null

        constructor(binding: ViewBinding) : this(binding.root)

        // The shape of the kit's compiled default-argument constructor, which its Java subclasses call.
        constructor(itemView: View?, binding: ViewBinding?, mask: Int, marker: DefaultConstructorMarker?) :
            this(itemView ?: binding?.root ?: throw IllegalArgumentException("A ViewHolder needs a view"))

        open fun setData(item: T?, position: Int) {}
    }

    fun interface OnItemSubViewClickListener {
        fun onItemSubViewClick(view: View?, position: Int)
    }

    companion object {
        const val VIEW_TYPE_EMPTY = -1

        // A holder whose item is gone (NO_POSITION) reports nothing.
        @JvmStatic
        fun handleItemClick(holder: ViewHolder<*>, adapter: ChatUIKitBaseRecyclerViewAdapter<*>, v: View) {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) adapter.itemClickListener?.onItemClick(v, at)
        }

        @JvmStatic
        fun handleItemLongClick(holder: ViewHolder<*>, adapter: ChatUIKitBaseRecyclerViewAdapter<*>, v: View): Boolean {
            val at = holder.bindingAdapterPosition
            return at != RecyclerView.NO_POSITION && adapter.itemLongClickListener?.onItemLongClick(v, at) == true
        }
    }
}
