/*
 * Handles a list item click with one of several behaviours, fixed at construction by kind. This
 * lets one class serve a photo grid, a drop-down text field, a spinner popup and a search
 * suggestion list. Each branch casts target to its own type, so a kind paired with the wrong
 * target fails with a ClassCastException on the first click.
 */
package com.garretix.app.ui.page.works;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.garretix.app.R;
import com.garretix.app.databinding.FragmentPublishWorksBinding;
import com.garretix.app.ui.album.ui.ImageSingleShowActivity;

import app.album.model.MediaFile;

/**
 * One listener serves four targets, chosen by kind: 0 is the photo grid in PublishWorksFragment, 1
 * a MaterialAutoCompleteTextView, 2 a spinner popup, and any other value a SearchView.
 */
public final class MultiItemClickListener implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public MultiItemClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView aView, View selectedView, int position, long id) {
        switch (kind) {
            case 0:
                final PublishWorksFragment fragment = (PublishWorksFragment) target;
                // A null item at the clicked position is treated as a request to add media, and
                // the click is passed on to the ivAdd button.
                MediaFile mediaFile = (MediaFile) fragment.photoAdapter.getItem(position);
                if (mediaFile == null) {
                    ((FragmentPublishWorksBinding) PublishWorksFragment.getBindingForAdd(fragment)).ivAdd.callOnClick();
                } else {
                    View photoView = selectedView.findViewById(R.id.photo);
                    Activity activity = PublishWorksFragment.getHostActivity(fragment);
                    Uri uri = mediaFile.uri;
                    // The tapped photo view is paired with the transition name share_image. The
                    // same bundle carries the uri extra and the activity options. If
                    // makeSceneTransitionAnimation yields no bundle, no activity is started.
                    Bundle bundle = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, photoView, "share_image").toBundle();
                    if (bundle != null) {
                        bundle.putParcelable("uri", uri);
                        Intent intent = new Intent(activity, ImageSingleShowActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent, bundle);
                    }
                }
                return;
            case 1:
                MaterialAutoCompleteTextView textView = (MaterialAutoCompleteTextView) target;
                AdapterView popup = aView;
                Object item;
                // A negative position means the click did not come from a row. The item then falls
                // back to the popup's current selection, or to null if the popup is hidden, which
                // empties the text.
                if (position < 0) {
                    item = !popup.isShown() ? null : popup.getSelectedItem();
                } else {
                    item = textView.getAdapter().getItem(position);
                }

                // Passing false to setText turns off filtering, so writing the chosen text does
                // not refilter the drop-down list.
                textView.setText(item == null ? "" : item.toString(), false);
                AdapterView.OnItemClickListener listener = textView.getOnItemClickListener();
                if (listener != null) {
                    // When the row view or position is missing, the field's own listener gets the
                    // popup's selected row instead. A hidden popup gives null, -1 and
                    // Long.MIN_VALUE.
                    if (selectedView == null || position < 0) {
                        selectedView = !popup.isShown() ? null : popup.getSelectedView();
                        position = !popup.isShown() ? -1 : popup.getSelectedItemPosition();
                        id = !popup.isShown() ? Long.MIN_VALUE : popup.getSelectedItemId();
                    }

                    listener.onItemClick(popup, selectedView, position, id);
                }

                textView.dismissDropDown();
                return;
            case 2:
                androidx.appcompat.widget.ListPopupWindow spinnerPopup = (androidx.appcompat.widget.ListPopupWindow) target;
                ((AdapterView) spinnerPopup.getAnchorView()).setSelection(position);
                if (((AdapterView) spinnerPopup.getAnchorView()).getOnItemClickListener() != null) {
                    ((AdapterView) spinnerPopup.getAnchorView()).performItemClick(selectedView, position, aView.getItemIdAtPosition(position));
                }

                spinnerPopup.dismiss();
                return;
            // For any other kind, the suggestion row's cursor is converted to text by the
            // suggestions adapter and submitted as the query.
            default:
                ((SearchView) target).setQuery(((SearchView) target).getSuggestionsAdapter().convertToString((android.database.Cursor) aView.getItemAtPosition(position)), true);
        }
    }
}
