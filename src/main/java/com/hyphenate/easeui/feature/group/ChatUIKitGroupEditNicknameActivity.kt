/*
 * Shows a screen where the signed-in user edits their own nickname in one group, whose id and
 * starting nickname come in through the intent built by createIntent. onCreate reads those extras
 * and then calls initView, initListener and initData, in that order. Tapping sure sends a nickname
 * attribute through the group view model, and the view model reports back through the
 * IUIKitGroupResultView callbacks. On success the screen posts a group update event on the flow
 * bus and closes. A group listener, added in initListener and removed in onDestroy, closes the
 * screen if this group is destroyed.
 */
package com.hyphenate.easeui.feature.group

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import coil.imageLoader
import coil.request.ImageRequest
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.R
import com.hyphenate.easeui.base.ChatUIKitBaseActivity
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.hasRoute
import com.hyphenate.easeui.common.extensions.setMixedLengthLimit
import com.hyphenate.easeui.databinding.UikitLayoutGroupEditNicknameBinding
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView
import com.hyphenate.easeui.interfaces.ChatUIKitGroupListener
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel
import com.hyphenate.easeui.viewmodel.group.IGroupRequest

@SuppressLint("LongLogTag")
open class ChatUIKitGroupEditNicknameActivity : ChatUIKitBaseActivity<UikitLayoutGroupEditNicknameBinding>(),
    View.OnClickListener, IUIKitGroupResultView {

    /**
     * Null until initData runs, so setGroupMemberAttributes calls through the safe call do nothing
     * before then.
     */
    private var groupViewModel: IGroupRequest? = null
    private var group: EMGroup? = null
    var groupId: String? = null

    private val groupChangeListener = object : ChatUIKitGroupListener() {
        override fun onGroupDestroyed(groupId: String?, groupName: String?) {
            // The qualified this is needed because the callback's groupId parameter hides the
            // activity property of the same name.
            if (groupId == this@ChatUIKitGroupEditNicknameActivity.groupId) {
                finish()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): UikitLayoutGroupEditNicknameBinding {
        return UikitLayoutGroupEditNicknameBinding.inflate(inflater)
    }

    companion object {
        private const val KEY_GROUP_INFO = "groupId"
        private const val KEY_NICKNAME = "nickname"
        private const val TAG = "ChatUIKitGroupEditNameActivity"

        // The group avatar that the app's callback prepared; CallbackDispatcher calls it too.
        @JvmStatic fun showGroupAvatar(a: ChatUIKitGroupEditNicknameActivity, url: String?) {
            // The binding is read from the given activity, so this works when called from outside
            // the activity as well.
            val imageView = a.binding.groupAvatar
            val imageLoader = imageView.context.imageLoader
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
        }

        fun createIntent(context: Context, groupId: String, nickname: String?): Intent {
            val intent = Intent(context, ChatUIKitGroupEditNicknameActivity::class.java).apply {
                putExtra(KEY_GROUP_INFO, groupId)
                putExtra(KEY_NICKNAME, nickname)
            }

            // The custom route gets a clone, so it cannot change the fallback intent. If there is
            // no route provider, it returns null, or its result fails hasRoute, the plain intent
            // is used.
            return ChatUIKitClient.getCustomActivityRoute()?.getActivityRoute(
                intent.clone() as Intent
            )?.takeIf { it.hasRoute() } ?: intent
        }
    }

    open fun initData() {
        groupViewModel = ViewModelProvider(this)[ChatUIKitGroupViewModel::class.java]
        groupViewModel?.attachView(this)
    }

    open fun initListener() {
        ChatUIKitClient.addGroupChangeListener(groupChangeListener)
        val bar = binding?.titleBar
        bar?.backView?.setOnClickListener { onBackPressed() }
        bar?.titleView?.isGone = true
        bar?.actionView?.isGone = true
        binding?.sure?.setOnClickListener(this)
        binding?.clear?.setOnClickListener(this)
        binding?.editText?.setMixedLengthLimit(16)
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.i(TAG, "beforeTextChanged text = $s")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.i(TAG, "onTextChanged text = $s")
            }

            override fun afterTextChanged(s: Editable?) {
                Log.i(TAG, "afterTextChanged text = $s")
                // A null Editable gives a visible clear button but a disabled sure button. An
                // empty one hides clear and disables sure.
                binding?.clear?.visibility = if (s?.length == 0) View.GONE else View.VISIBLE
                binding?.sure?.isEnabled = !s.isNullOrEmpty()
            }
        })
    }

    open fun initView() {
        // The nickname is set before initListener adds the TextWatcher, so this preset text does
        // not enable sure. The next line keeps sure disabled until the user edits the text.
        binding?.editText?.setText(intent.getStringExtra(KEY_NICKNAME))
        binding?.sure?.isEnabled = false
        // groupId was set in onCreate before initView, so the avatar loader gets the real id, or
        // null if the extra was missing.
        ChatBridgeHelper.getInstance().onChatCallback.loadGroupAvatar(
            this, groupId
        ) { url -> showGroupAvatar(this, url) }
        updateView()
    }

    private fun updateView() {
        showSoftInput(binding!!.editText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, groupId and group stay null, and a tap on sure sends nothing.
        groupId = intent.getStringExtra(KEY_GROUP_INFO)
        groupId?.let {
            group = EMClient.getInstance().groupManager().getGroup(it)
        }
        // Changing this order would run the text watcher on the preset nickname and enable sure at
        // once.
        initView()
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener here stops the client from calling finish on a destroyed activity.
        ChatUIKitClient.removeGroupChangeListener(groupChangeListener)
    }

    override fun setGroupMemberAttributesFail(code: Int, error: String) {
        // A failure is only logged, and the screen stays open so the user can retry.
        Log.e(TAG, "setGroupMemberAttributesFail code = $code, error = $error")
    }

    override fun setGroupMemberAttributesSuccess() {
        Log.i(TAG, "setGroupMemberAttributesSuccess")
        // Listeners subscribe on the key EVENT.UPDATE plus TYPE.GROUP. The value is read from the
        // edit text when the success callback arrives, trimmed the same way as the value that was
        // sent.
        ChatUIKitFlowBus.with<ChatUIKitEvent>(
            ChatUIKitEvent.EVENT.UPDATE.plus(
                ChatUIKitEvent.TYPE.GROUP
            )
        )
            .post(lifecycleScope, ChatUIKitEvent(
                "event_update_group_member_nickname",
                ChatUIKitEvent.TYPE.GROUP,
                groupId,
                value = binding?.editText?.text?.trim().toString()
            ))
        finish()
    }

    /**
     * Focus is requested first so the input method has a focused view to attach to.
     */
    open fun showSoftInput(editText: EditText) {
        editText.requestFocus()
        with(getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager) {
            showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clear -> {
                binding?.editText?.setText(null)
            }

            R.id.sure -> {
                // The text is trimmed before sending, so " Bob " is stored as "Bob".
                groupId?.let { id ->
                    val userId = EMClient.getInstance().currentUser
                    val attributes = mutableMapOf(
                        "nickname" to binding?.editText?.text?.trim().toString()
                    )
                    groupViewModel?.setGroupMemberAttributes(id, userId!!, attributes)
                }
            }

            else -> {}
        }
    }
}
