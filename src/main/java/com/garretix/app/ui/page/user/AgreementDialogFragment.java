/*
 * Dialog that shows the terms-consent text with three tappable links, plus cancel and agree
 * buttons. initViews parses an HTML string whose anchors use the hrefs user_agreement,
 * privacy_policy and youth_protection. replaceUnderlineSpan then rebuilds the styling, putting a
 * LinkSpan with its own LinkClickListener code on each known anchor. The buttons get
 * AgreementClickListener with codes 0 and 1.
 */
package com.garretix.app.ui.page.user;

import app.util2.LinkClickListener;
import app.util2.LinkSpan;

import userpage.AgreementClickListener;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;

import android.view.View;
import com.hyphenate.easeui.feature.group.g_2;
import com.garretix.app.databinding.FragmentAgreementDialogBinding;
import com.garretix.lib_common.base.BaseDialogFragment;

public class AgreementDialogFragment extends BaseDialogFragment {
    public View.OnClickListener imListener;
    public g_2 groupListener;
    @Override
    public final void initViews() {
        FragmentAgreementDialogBinding binding = FragmentAgreementDialogBinding.bind(rootView);
        // In FROM_HTML_MODE_LEGACY a raw newline counts as whitespace, so the visible line breaks
        // come only from the br tags.
        CharSequence spanned = Html.fromHtml("欢迎使用示例应用！\n<br>我们将通过<u><a href=\"user_agreement\">《用户协议》</a></u>和<u><a href=\"privacy_policy\">《隐私政策》</a></u>," +
                "帮助您了解我们为您提供的服务、我们如何处理个人信息以及您享有的权利。我们会严格按照相关法律法规要求，采取各种安全措施来保护您的个人信息。\n" +
                "我们重视青少年／儿童的个人信息保护，若您是未满18周岁的未成年人，请在监护人的指导下阅读并同意以上协议以及<u><a href=\"youth_protection\">《儿童／青少年个人信息保护规则》</a></u>。\n" +
                "点击\"同意\"按钮，表示您已知情并同意以上协议和以下约定。\n<br>" +
                "1．为了保障软件的安全运行和账户安全，我们会申请收集您的设备信息、IP地址、WLAN MAC地址。\n<br>" +
                "2．上传图片、视频，需要使用您的相册多媒体权限。\n<br>" +
                "3．为了帮助您快速加入群聊，需要使用您的应用安装列表权限。\n<br>" +
                "4．我们尊重您的选择权，您可以访问、修改、删除您的个人信息并管理您的授权，我们也为您提供注销、投诉渠道。<br><br>", Html.FROM_HTML_MODE_LEGACY);
        // The rebuilt text replaces the parsed spans with LinkSpans; context here is the dialog's
        // field, passed on to the link listeners.
        binding.tvContent.setText(replaceUnderlineSpan(context, spanned));
        // Without a LinkMovementMethod, TextView does not pass taps on to the clickable spans in
        // its text.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // 取消
        binding.tvCancel.setOnClickListener(new AgreementClickListener(this, 0));
        // 同意
        binding.tvEnsure.setOnClickListener(new AgreementClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        // FragmentAgreementDialogBinding.bind in initViews expects this layout's views, so
        // changing the id breaks that bind.
        return 2131558473;
    }

    /**
     * Expects text to be a Spanned, as Html.fromHtml returns; any other CharSequence fails the
     * casts below with ClassCastException.
     */
    SpannableStringBuilder replaceUnderlineSpan(Context context, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Removes every copied span, underlines included, so only the LinkSpans added below style
        // the result.
        builder.clearSpans();
        // Spans are read from the original text, because the builder's own copies were just
        // cleared.
        URLSpan[] urlSpans = ((Spanned) text).getSpans(0, text.length(), URLSpan.class);

        // Listener codes by href: privacy_policy gets 0, user_agreement gets 1 and
        // youth_protection gets 2; any other href is left as plain text.
        for (URLSpan urlSpan : urlSpans) {
            if ("privacy_policy".equals(urlSpan.getURL())) {
                Context applicationContext = context.getApplicationContext();
                context.getColor(2131099701);
                LinkSpan baseUrlSpan = new LinkSpan(
                        applicationContext,
                        new LinkClickListener(urlSpan, context, 0),
                        applicationContext.getColor(2131099701)
                );
                // Spans the same range the anchor covered; EXCLUSIVE_EXCLUSIVE stops the span
                // growing when text is inserted at its edges.
                builder.setSpan(baseUrlSpan, ((Spanned) text).getSpanStart(urlSpan),((Spanned) text).getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("user_agreement".equals(urlSpan.getURL())) {
                Context applicationContext = context.getApplicationContext();
                context.getColor(2131099701);
                LinkSpan baseUrlSpan = new LinkSpan(
                        applicationContext,
                        new LinkClickListener(urlSpan, context, 1),
                        applicationContext.getColor(2131099701)
                );
                builder.setSpan(baseUrlSpan, ((Spanned) text).getSpanStart(urlSpan),((Spanned) text).getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("youth_protection".equals(urlSpan.getURL())) {
                Context applicationContext = context.getApplicationContext();
                context.getColor(2131099701);
                LinkSpan baseUrlSpan = new LinkSpan(
                        applicationContext,
                        new LinkClickListener(urlSpan, context, 2),
                        applicationContext.getColor(2131099701)
                );
                builder.setSpan(baseUrlSpan, ((Spanned) text).getSpanStart(urlSpan),((Spanned) text).getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
