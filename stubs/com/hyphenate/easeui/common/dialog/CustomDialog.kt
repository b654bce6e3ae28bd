// Stand-in for the chat UI kit's CustomDialog (the kit is not served): a title, an optional message and up to two
// buttons on the kit's dialog layout; each button runs its action and closes the dialog. Kotlin, since its callers
// name the constructor's arguments.
package com.hyphenate.easeui.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.hyphenate.easeui.databinding.UikitLayoutCustomDialogBinding

class CustomDialog(
    context: Context,
    private val title: String? = null,
    private val subtitle: String? = null,
    private val cancelable: Boolean = true,
    private val leftButtonText: String? = null,
    private val rightButtonText: String? = null,
    private val btnCancel: (() -> Unit)? = null,
    private val btnConfirm: (() -> Unit)? = null,
) : Dialog(context) {
    val binding: UikitLayoutCustomDialogBinding? = UikitLayoutCustomDialogBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding ?: return
        val root = binding.root
        root.orientation = LinearLayout.VERTICAL
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        root.setPadding(pad, pad, pad, pad)
        // The title and message go on top, above the buttons.
        for ((index, view) in listOf<View>(binding.titleTextView, binding.subtitleTextView).withIndex()) {
            root.removeView(view)
            root.addView(view, index)
        }
        binding.rlEdit.visibility = View.GONE
        binding.editText.visibility = View.GONE
        binding.inputClear.visibility = View.GONE
        binding.titleTextView.text = title
        binding.subtitleTextView.text = subtitle
        binding.subtitleTextView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.leftButton.text = leftButtonText ?: "取消"
        binding.rightButton.text = rightButtonText ?: "确定"
        binding.rightButton.visibility = if (btnConfirm == null && rightButtonText == null) View.GONE else View.VISIBLE
        binding.leftButton.setOnClickListener {
            btnCancel?.invoke()
            dismiss()
        }
        binding.rightButton.setOnClickListener {
            btnConfirm?.invoke()
            dismiss()
        }
        setCancelable(cancelable)
        setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
