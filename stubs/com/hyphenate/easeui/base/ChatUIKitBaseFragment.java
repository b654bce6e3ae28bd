// Stand-in for the chat UI kit's ChatUIKitBaseFragment (the kit is not served): a fragment whose view is the binding
// that the subclass inflates; once the view exists it runs initView, initViewModel, initListener and initData.
package com.hyphenate.easeui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class ChatUIKitBaseFragment<B extends ViewBinding> extends Fragment {
    private B binding;

    public abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initViewModel();
        initListener();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public B getBinding() {
        return binding;
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initViewModel() {
    }

    public void initListener() {
    }

    public void initData() {
    }
}
