// Stand-in for the chat UI kit's ChatUIKitBaseSearchFragment (the kit is not served): a search field over results that
// the subclass finds; pulling the results runs the search again.
package com.hyphenate.easeui.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.widget.RefreshLayout;

public abstract class ChatUIKitBaseSearchFragment extends Fragment {
    private EditText query;

    // Shows what matches the words; an empty query clears the results.
    public abstract void search(String query);

    public abstract View createResultsView(LayoutInflater inflater);

    public static void f(ChatUIKitBaseSearchFragment fragment, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        fragment.search(fragment.query.getText().toString().trim());
        layout.finishRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(inflater.getContext());
        query.setHint("搜索");
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        RefreshLayout refresh = new RefreshLayout(inflater.getContext());
        refresh.setOnRefreshListener(layout -> f(this, layout));
        refresh.addView(createResultsView(inflater));
        page.addView(query);
        page.addView(refresh, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return page;
    }
}
