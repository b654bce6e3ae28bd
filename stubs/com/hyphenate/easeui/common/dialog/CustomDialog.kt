// Stand-in for the chat UI kit's CustomDialog (the kit is not served): a title, an optional message and up to two
// buttons on the kit's dialog layout; each button runs its action and closes the dialog; the app asks for no text, so
// the layout's input stays hidden. Kotlin, since its callers name the constructor's arguments.
package com.hyphenate.easeui.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
    private val onInputConfirm: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding ?: return
        val input = if (onInputConfirm != null) View.VISIBLE else View.GONE
        binding.rlEdit.visibility = input
        binding.editText.visibility = input
        binding.inputClear.visibility = input
        binding.inputClear.setOnClickListener { b(binding.editText, it) }
        binding.titleTextView.text = title
        binding.subtitleTextView.text = subtitle
        binding.subtitleTextView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.leftButton.text = leftButtonText ?: a()
        binding.rightButton.text = rightButtonText ?: c()
        binding.rightButton.visibility = if (btnConfirm == null && rightButtonText == null && onInputConfirm == null) View.GONE else View.VISIBLE
        binding.leftButton.setOnClickListener { e(this, it) }
        binding.rightButton.setOnClickListener {
            if (onInputConfirm != null) onInputConfirmClick(this, binding.editText, it)
            btnConfirm?.invoke()
            dismiss()
        }
        setCancelable(cancelable)
        setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    companion object {
        // The buttons' words when none are given.
        @JvmStatic fun a(): String = "取消"

        @JvmStatic fun c(): String = "确定"

        // The input's clear control.
        @JvmStatic fun b(input: EditText, v: View?) {
            input.text = null
        }

        // The cancel button.
        @JvmStatic fun e(dialog: CustomDialog, v: View?) {
            dialog.btnCancel?.invoke()
            dialog.dismiss()
        }

        @JvmStatic fun onInputConfirmClick(dialog: CustomDialog, input: EditText, v: View?) {
            dialog.onInputConfirm?.invoke(input.text?.toString()?.trim().orEmpty())
        }
    }
}
