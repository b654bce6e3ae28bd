package com.garretix.lib_common.base

import android.support.v4.media.session.g_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Type 0 looks views up with getViewOrNull, which may return null; every other type uses getView, which
 * expects the view to exist. y inflates without attaching, so the caller adds the view.
 */
class HolderViewFactory constructor(val type: Int):g_2(){
    override fun u(holder: BaseViewHolder): View? = when (type) {
            0 -> holder.getViewOrNull<View>(2131362450)
            else -> holder.getView<View>(2131362450)
        }

    override fun v(holder: BaseViewHolder): View? = when (type) {
            0 -> holder.getViewOrNull<View>(2131362451)
            else -> holder.getView<View>(2131362451)
        }

    override fun w(holder: BaseViewHolder): View? = when (type) {
            0 -> holder.getViewOrNull<View>(2131362452)
            else -> holder.getView<View>(2131362452)
        }

    override fun x(holder: BaseViewHolder): View? = when (type) {
            0 -> holder.getViewOrNull<View>(2131362453)
            else -> holder.getView<View>(2131362453)
        }

    override fun y(parent: ViewGroup): View = when(type){
            0 -> LayoutInflater.from(parent.context)
                .inflate(2131558552, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(2131558436, parent, false)
        }

}
