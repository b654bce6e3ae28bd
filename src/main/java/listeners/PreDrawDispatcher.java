package listeners;

import android.view.ViewTreeObserver;

import com.garretix.app.common.widget.ExpandTextView;

/**
 * One-shot pre-draw listeners, by kind. Kind 1 (ExpandTextView.setText): once the new text is laid out, the
 * toggle shows only when the body runs past the collapsed line count.
 */
public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final Object target;
    public final int kind;

    public PreDrawDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        if (kind == 1) {
            ExpandTextView view = (ExpandTextView) target;
            view.contentText.getViewTreeObserver().removeOnPreDrawListener(this);
            int lines = view.contentText.getLineCount();
            boolean overflows = view.collapsedLines > 0 && lines > view.collapsedLines;
            view.toggleView.setVisibility(overflows ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        return true;
    }
}
