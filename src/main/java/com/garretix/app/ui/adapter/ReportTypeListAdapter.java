/*
 * Binds report types as selectable rows, taking the selection from each item's isSelect. One type,
 * matched by its exact name, also reveals a free-text reason field while selected. It exposes that
 * field through reasonInput so code outside the adapter can read the typed reason.
 */
package com.garretix.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.data.bean.ReportTypeResult;
import com.garretix.app.databinding.ItemReportTypeBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

public class ReportTypeListAdapter extends BaseRecyclerAdapter<ReportTypeResult.ReportType, ReportTypeListAdapter.ViewHolder> {
    /**
     * Assigned only when the matching type is bound while selected, and it is not reset when that
     * row is later bound unselected.
     */
    public EditText reasonInput;

    public ReportTypeListAdapter() {
        super(2131558542);
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemReportTypeBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = ItemReportTypeBinding.bind(view);
        }
    }

    @Override
    public final void convert(ViewHolder viewHolder, ReportTypeResult.ReportType reportType) {
        viewHolder.binding.tvType.setText(reportType.getTypeName());
        viewHolder.binding.ivSelect.setSelected(reportType.isSelect());
        if (TextUtils.equals(reportType.getTypeName(), "\u5176\u4ed6")) {
            // This reads back the state set just above from isSelect, so it follows the item
            // rather than any earlier tap on the view.
            if (viewHolder.binding.ivSelect.isSelected()) {
                viewHolder.binding.viewInputReason.setVisibility(0);
                this.reasonInput = viewHolder.binding.etReason;
                return;
            } else {
                viewHolder.binding.viewInputReason.setVisibility(8);
                viewHolder.binding.etReason.setText("");
                return;
            }
        }
        // Every other type hides and clears the field, so a reused holder does not show a reason
        // typed in the matching row.
        viewHolder.binding.viewInputReason.setVisibility(8);
        viewHolder.binding.etReason.setText("");
    }
}
