package listener;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling a picker list by hand closes the soft keyboard, so the list is not covered by it.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;

    public RecyclerScrollListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            InputMethodManager imm = (InputMethodManager) recyclerView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
            }
        }
    }
}
