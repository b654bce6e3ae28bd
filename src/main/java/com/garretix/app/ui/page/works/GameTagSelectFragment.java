/*
 * Bottom dialog for game tags. It binds its layout, wires the close icon through ClickListener
 * with code 12 and the ensure button to NoOpClickListener, and shows the tag container.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.R;
import com.garretix.app.databinding.FragmentGameTagSelectDialogBinding;

import java.util.ArrayList;

import task.ClickListener;

/**
 * Dialog for picking game tags.
 */
@Deprecated
public class GameTagSelectFragment extends HiltBottomDialogFragmentStub {


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_game_tag_select_dialog;
    }

    public FragmentGameTagSelectDialogBinding binding;

    @Override
    public final void initViews() {
        binding = FragmentGameTagSelectDialogBinding.bind(rootView);
        binding.ivClose.setOnClickListener(new ClickListener(this, 12));
        binding.tvEnsure.setOnClickListener(new NoOpClickListener());

        // The tag container is made visible before any tag views are added to it.
        binding.flTags.setVisibility(View.VISIBLE);
        new ArrayList<>();
        // Always ends with a NullPointerException.
        throw null;
    }


}
