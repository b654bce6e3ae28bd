package app.group.ui;

import android.util.SparseArray;

import com.garretix.app.data.bean.WorksListInfo;

/**
 * Told that an image of a work was tapped in a list: the tapped views by index (for the shared
 * element transition), the work and the index of the tapped image.
 */
public interface WorksSelectListener {
    void onWorksSelected(SparseArray views, WorksListInfo.WorksInfo works, int position);
}
