package hilt;

import com.garretix.app.ui.page.user.UserDetailFragment;

import event.CommentEvent;
import io.reactivex.functions.Consumer;

/**
 * Keeps the last CommentEvent posted while the profile page is open.
 */
public final class CommentEventHandler implements Consumer<CommentEvent> {
    public final UserDetailFragment fragment;

    public CommentEventHandler(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(CommentEvent event) {
        fragment.commentEvent = event;
    }
}
