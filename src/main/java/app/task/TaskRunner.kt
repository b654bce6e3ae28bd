/*
 * Runs one small UI or thread job, chosen by an integer kind, on the single target object held by
 * the runner. run casts target to the type that kind expects, then sets flags, adjusts views,
 * refreshes lists, dismisses dialogs or forwards to another callable. A kind with no branch does
 * nothing. A target that is null or of the wrong type makes the cast throw.
 */
package app.task

import action.DeferredAction
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.callback.CallbackDispatcher
import com.garretix.app.data.bean.SysInfo
import com.garretix.app.databinding.FragmentPublishWorksBinding
import com.garretix.app.databinding.FragmentUserInfoBinding
import com.garretix.app.ui.page.GroupFetchCallback
import com.garretix.app.ui.page.MessageFragmentEaseMob
import com.garretix.app.ui.page.MineFragment
import com.garretix.app.ui.page.other.AboutPageClickListener
import com.garretix.app.ui.page.other.UpdateDialogFragment
import com.garretix.app.ui.page.user.UserInfoFragment
import com.garretix.app.ui.page.works.PublishWorksClickListener
import com.garretix.app.ui.page.works.PublishWorksFragment
import loading.LoadingDialog
import app.gallery.SwipeController
import app.ui.hilt.MultiTextWatcher
import me.dm7.barcodescanner.core.CameraPreview
import session.UserSession as SessionHolder

/**
 * Runnable whose work is chosen by [kind]; [target] is the object it acts on.
 */
class TaskRunner(var target: Any?,val kind:Int) :Runnable{

    override fun run() {
        when(kind){
            1->{
                val controller = target as SwipeController
                // The long press is marked canceled only while one is pending and a helper exists;
                // otherwise the controller is left untouched.
                if (controller.longPressPending && controller.helper != null) {
                    controller.longPressCanceled = true
                }
            }
            2->{
                // Drops the calling thread to priority 10, the background level in
                // android.os.Process, then runs the wrapped Runnable on that same thread, which
                // keeps the lowered priority afterwards.
                android.os.Process.setThreadPriority(10)
                (target as Runnable).run()
            }

            5->{
                // A description that wraps to two or more lines is aligned left and a single line
                // is aligned right, so lineCount must already be measured when this runs.
                if (((target as UserInfoFragment).binding as FragmentUserInfoBinding).tvUserDescription.lineCount > 1) {
                    ((target as UserInfoFragment).binding as FragmentUserInfoBinding).tvUserDescription.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                } else {
                    ((target as UserInfoFragment).binding as FragmentUserInfoBinding).tvUserDescription.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                }
            }
           //fragment refresh
            11->{
                val fragment = (target as CallbackDispatcher).target as GroupFetchCallback
                // Returns early when the host activity is finishing or destroyed, so no refresh
                // reaches a dead screen.
                if (MessageFragmentEaseMob.getContextOf(fragment.fragment).isFinishing ||
                    MessageFragmentEaseMob.getHostActivityOf(fragment.fragment).isDestroyed) {
                    return
                }
                with(fragment.fragment.conversationListFragment){
                    refresh()
                }
            }
            12->{
                val fragment:MineFragment=target as MineFragment
                // TextUtils.equals treats two nulls as equal, so nothing is pushed when both URLs
                // are null. A changed URL is stored as current before it is sent.
                if (!TextUtils.equals(
                        MineFragment.getRandomAvatarUrl(fragment),
                        MineFragment.getCurAvatarUrl(fragment)
                    )
                ) {
                    MineFragment.setCurAvatarUrl(
                        fragment,
                        MineFragment.getRandomAvatarUrl(fragment)
                    )


                    val session = SessionHolder.session
                    // A logged-out user is still pushed, with an empty nickname.
                    val userName = if (session.isLoggedIn()) {
                        session.getUserInfo().getNickName()
                    } else {
                        ""
                    }
                    MineFragment.pushUserInfo(
                        fragment,
                        MineFragment.getRandomAvatarUrl(fragment),
                        userName
                    )
                }
            }
            13->{
                val clickListener= target as AboutPageClickListener
                // Loading is dismissed before the dialog is built and shown.
                clickListener.fragment.dismissLoading()

                val mockData = SysInfo()
                mockData.setContent("1，青少年模式（是否只有进入内容频道才有青少年模式？）\n" +
                        "2，合规：第三方共享清单（集成了哪些三方SDK，采集用户数据及用途）\n" +
                        "3，用户主动或被踢退出群，不能再自动加群\n" +
                        "4，用户主动搜索群，点击加入，增加审批机制，管理员审批通过可以进群，防止坏人骚扰");
                mockData.setVersionName("1.0.1")
                mockData.setUrl("https://dl7.apkhome.net/2024/07/Rush-Rally-2-mod-apk-Unlocked-1.149.apk")


                // Showing the dialog through the fragment's child manager ties its lifetime to
                // that fragment.
                UpdateDialogFragment().apply {
                    info = mockData

                }.show(clickListener.fragment.childFragmentManager, "updateDialog♢")


            }
            14->{
                (target as UpdateDialogFragment).pendingInstall=true
            }
            15->{
                val multiTextWatcher= target as MultiTextWatcher
                // Scrolls the publish form's scroll view to its bottom through the video binding.
                val fragment = multiTextWatcher.target as PublishWorksFragment
                (PublishWorksFragment.getBindingForVideo(fragment) as FragmentPublishWorksBinding)
                    .scrollView.fullScroll(View.FOCUS_DOWN)

            }
            16->{

                val fragment=target as PublishWorksFragment
                // The loading view is dismissed first, then the adapter is notified and the media
                // layout is rebuilt from the updated data.
                fragment.apply {
                    dismissLoading()
                    photoAdapter.notifyDataSetChanged()
                    refreshMediaLayout()
                }
            }
            17->{
                val clickListener= target as PublishWorksClickListener
                clickListener.fragment.apply {
                    // Clears the fragment's uploading flag.
                    isUploading = false
                }
            }
            19->{
                target as CameraPreview
            }
            21->{
                // Dismisses the loading dialog held as target.
                with(target as LoadingDialog){
                    dismiss()
                }
            }
            // Opens the toolbar's overflow menu directly.
            24->{
                (target as Toolbar).showOverflowMenu()
            }
            26->{
                (target as DeferredAction).perform()
            }
        }
    }
}
