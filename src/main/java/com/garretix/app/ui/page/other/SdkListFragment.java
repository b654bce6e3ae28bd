/*
 * Shows a list of SdkShareInfo entries read from the sdk_list.json asset instead of from the
 * network. initViews calls refreshList. requestList loads and parses the whole file on the calling
 * thread and passes the result to requestListFinish in one step.
 */
package com.garretix.app.ui.page.other;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.b_2;
import com.google.gson.reflect.TypeToken;
import com.garretix.app.data.bean.SdkShareInfo;
import com.garretix.app.databinding.FragmentCommonRecyclerBinding;
import com.garretix.app.ui.adapter.SdkListAdapter;
import com.garretix.lib_common.base.BaseRecyclerAdapter;
import com.garretix.lib_common.base.BaseRecyclerFragment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class SdkListFragment extends BaseRecyclerFragment<FragmentCommonRecyclerBinding> {

    public SdkListAdapter adapter;

    @Override
    public final ViewBinding getBinding() {
        return FragmentCommonRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public final void initViews() {
        super.initViews();
        refreshList();
    }

    @Override
    public final void requestList(int page) {
        // The page number is ignored because the asset is handled as a single page; a null result
        // from a failed read is passed on unchanged.
        List list = loadSdkList();
        requestListFinish(true, list);
    }

    public final List loadSdkList() {
        String content = null;
        try {
            InputStream is = this.mContext.getAssets().open("sdk_list.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            content = new String(buffer, StandardCharsets.UTF_8);

            // The anonymous TypeToken subclass captures List<SdkShareInfo> as a runtime Type, so
            // the parse knows the element class.
            Type listType = new TypeToken<List<SdkShareInfo>>() {
            }.getType();
            return (List) b_2.m().fromJson(content, TypeToken.get(listType));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException.
        return null;
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        // Created on the first call and reused afterwards.
        if (adapter == null) {
            adapter = new SdkListAdapter();
        }
        return adapter;
    }
}
