package loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small dark box in the middle of the screen. Mode 1 shows a spinner above the text, mode 2 an
 * icon above the text (a result message that the caller dismisses after a delay).
 */
public class LoadingDialog extends Dialog {
    public static final int MODE_LOADING = 1;
    public static final int MODE_MESSAGE = 2;

    public final LinearLayout contentView;
    public final ProgressBar progressBar;
    public final ImageView iconIV;
    public final TextView contentTV;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int dp = Math.round(context.getResources().getDisplayMetrics().density);
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER);
        contentView.setMinimumWidth(120 * dp);
        contentView.setMinimumHeight(100 * dp);
        contentView.setPadding(16 * dp, 16 * dp, 16 * dp, 16 * dp);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC222222);
        background.setCornerRadius(8 * dp);
        contentView.setBackground(background);

        progressBar = new ProgressBar(context);
        contentView.addView(progressBar, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        iconIV = new ImageView(context);
        iconIV.setVisibility(View.GONE);
        contentView.addView(iconIV, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        contentTV = new TextView(context);
        contentTV.setTextColor(Color.WHITE);
        contentTV.setTextSize(14);
        contentTV.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = 10 * dp;
        contentView.addView(contentTV, textParams);

        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        setCanceledOnTouchOutside(false);
    }

    /**
     * MODE_LOADING (1) or MODE_MESSAGE (2); any other value is treated as 1.
     */
    public void setMode(int mode) {
        boolean message = mode == MODE_MESSAGE;
        progressBar.setVisibility(message ? View.GONE : View.VISIBLE);
        iconIV.setVisibility(message ? View.VISIBLE : View.GONE);
    }
}
