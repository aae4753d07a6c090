/*
 * Stand-in for the host map application's adapter of its SimpleList: the items, an observable
 * that tells the list to rebuild, and the view, holder and binding of one item.
 */
package unnamed;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class AbstractBaseAdapter {
    public ArrayList<?> data;
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract View createView(ViewGroup parentView);

    public abstract BaseListAdapter.ViewHolder createViewHolder(View view);

    public abstract void bindViewHolder(BaseListAdapter.ViewHolder viewHolder, Object data);
}
