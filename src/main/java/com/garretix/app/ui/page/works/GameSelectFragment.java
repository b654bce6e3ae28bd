/*
 * Dialog that lays out game names as tags in a flow layout, with each tag wired to
 * GameSelectItemClickListener along with its game and text view. Tags come from the constructor
 * list, led by a 取消关联 entry when requested. Only if that leaves nothing does initViews ask the API
 * for the game list, handing the reply to CallbackDispatcher with code 22 and errors to
 * ChatErrorHandler.
 */
package com.garretix.app.ui.page.works;

import android.animation.LayoutTransition;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garretix.app.R;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.GameListInfo;
import com.garretix.app.databinding.FragmentGameSelectDialogBinding;

import java.util.ArrayList;
import java.util.List;

import app.callback.CallbackDispatcher;
import app.chat.ChatErrorHandler;
import task.ClickListener;

public class GameSelectFragment extends HiltGameSelectFragmentBase {


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_game_select_dialog;
    }

    /**
     * Filled once by the constructor and read by initViews; it is final and initialised here, so
     * it is never null.
     */
    public final ArrayList<GameListInfo.GameInfo> games = new ArrayList<>();

    public FragmentGameSelectDialogBinding binding;

    public ApiService apiService;

    /**
     * With isShowGameCancel true, a GameInfo carrying only the name 取消关联 goes first, so two games
     * yield three tags with that entry leading; a null list adds nothing.
     */
    public GameSelectFragment(List<GameListInfo.GameInfo> gameInfoList, boolean isShowGameCancel) {
        if (isShowGameCancel) {
            GameListInfo.GameInfo gameInfo = new GameListInfo.GameInfo();
            gameInfo.setName("取消关联");
            games.add(gameInfo);
        }
        if (gameInfoList != null) {
            games.addAll(gameInfoList);
        }
    }


    @Override
    public final void initViews() {
        binding = FragmentGameSelectDialogBinding.bind(rootView);

        // Tags that are added or removed animate over 600 ms.
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(600);
        binding.flowLayout.setLayoutTransition(transition);

        binding.ivClose.setOnClickListener(new ClickListener(this, 11));

        // Because games is never null, only emptiness matters: with no cancel entry and no list,
        // tags come from a network fetch instead.
        if (games != null && games.size() > 0) {
            bindGames(games);
        } else {
            RequestModel.request(apiService.getGameList(new Object()))
                    .subscribe(new CallbackDispatcher(this, 22), new ChatErrorHandler(16));

        }
    }



    public final void bindGames(List<GameListInfo.GameInfo> gameInfoList) {
        // Old tags are removed first, so repeated calls never duplicate them; a null or empty list
        // leaves the layout empty and does not change its visibility.
        binding.flowLayout.removeAllViews();
        if (gameInfoList != null && gameInfoList.size() > 0) {
            binding.flowLayout.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(binding.flowLayout.getContext());
            int margin = android.support.v4.media.session.g_2.q(7);
            // One params object is shared by every tag text view, giving each the same margin on
            // all four sides.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(margin, margin, margin, margin);
            for (GameListInfo.GameInfo tag : gameInfoList) {
                View view = inflater.inflate(R.layout.flow_game_tag_item, null);
                TextView textView = view.findViewById(R.id.text);
                textView.setLayoutParams(marginLayoutParams);
                textView.setText(tag.getName());
                // The cancel entry is recognised by its name alone, so any game named 取消关联 gets
                // the same text color.
                if (TextUtils.equals(tag.getName(), "取消关联")){
                    textView.setTextColor(context.getColor(R.color._000));
                }
                textView.setOnClickListener(new GameSelectItemClickListener(this, tag, textView));

                binding.flowLayout.addView(view);
            }

        }
    }
}
