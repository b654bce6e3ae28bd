/*
 * Receives a CommentEvent from the event bus and stores it as the game tag for the post on
 * PublishWorksFragment. A null game clears both the stored choice and the tag label. Otherwise the
 * label shows the game name and the category name, separated by two spaces.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.databinding.FragmentPublishWorksBinding;

import event.CommentEvent;

public final class GameSelectConsumer implements io.reactivex.functions.Consumer {

    public final PublishWorksFragment fragment;

    public GameSelectConsumer(PublishWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        CommentEvent commentEvent = (CommentEvent) o;
        com.bumptech.glide.d_2.s(3, "PublishWorksFragment", "selectGame:" + com.bumptech.glide.b_2.m().f(commentEvent));
        if (commentEvent.game == null) {
            fragment.selectedGame = null;
            ((FragmentPublishWorksBinding) PublishWorksFragment.getBindingForBack(fragment)).tvSelectedGamesTag.setText("");
        } else {
            // The whole event is kept because publishWorks later reads both its game id and its
            // category id.
            fragment.selectedGame = commentEvent;
            ((FragmentPublishWorksBinding) PublishWorksFragment.getBindingForGames(fragment)).tvSelectedGamesTag.setText(commentEvent.game.getName() + "  " + commentEvent.category.getName());
        }

    }

}
