/*
 * Builds a share panel from an inflated layout holding a content area, a list of ShareItems shown
 * through an inner adapter, and a cancel view. Back press, the cancel view and a touch landing
 * outside the content area all go through dismiss, which only tells the ShareLayerListener and
 * does not hide or detach any view itself. Clicking a row passes that row's ShareItem to the same
 * listener through the row's holder.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.autonavi.minimap.common.R;
import com.autonavi.minimap.widget.SimpleList;

import java.util.ArrayList;

public final class ShareViewLayer implements ViewLayer {
    
    /**
     * Receives every dismissal and row click; when it is null both are dropped.
     */
    public interface ShareLayerListener {
        void onDismiss();
        void onItemClick(ShareItem shareItem);
    }
    
    private SimpleList list;
    private ShareAdapter adapter;
    View contentView;
    ShareLayerListener listener;

    private View cancelView;

    private View rootView;

    public ShareViewLayer(Context context, ArrayList<ShareItem> data, ShareLayerListener listener) {
        adapter = new ShareAdapter(context);
        
        this.listener = listener;

        // Inflated with no parent, so layout attributes on the layout's root are not applied until
        // a host attaches rootView.
        rootView = LayoutInflater.from(context).inflate(R.layout.share_view_layer_layout, null);
        
        contentView = rootView.findViewById(R.id.share_content_view);
        
        list = rootView.findViewById(R.id.share_list);
        list.setAdapter(adapter);
        
        cancelView = rootView.findViewById(R.id.cancel);
        
        rootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int rawx = (int)event.getRawX();
                    int rawy = (int)event.getRawY();
                    Rect contentRect = new Rect();
                    // getGlobalVisibleRect gives screen coordinates, so it is compared with the
                    // raw touch point, not with getX and getY, which are relative to rootView.
                    contentView.getGlobalVisibleRect(contentRect);
                    // a touch outside the content area dismisses the layer
                    if (!contentRect.contains(rawx, rawy)) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root, including ones inside
                // the content area that no child handled, so none pass through to views behind the
                // layer.
                return true;
            }
            
        });
        
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
            
        });
        
        // A null list makes the constructor throw; a non-null list is kept as given rather than
        // copied.
        adapter.data = data;
        if (adapter.data == null) {
            throw new IllegalArgumentException("AbstractBaseAdapter don't support null data.");
        }
        // Notifies observers registered on the adapter that its data has been replaced.
        adapter.dataSetObservable.notifyChanged();
    }
    
    final void dismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        
    }

    /**
     * The back press is always consumed and turned into a dismissal, even with no listener set.
     */
    @Override
    public boolean onBackPressed() {
        dismiss();
        return true;
    }
    
    /**
     * data and dataSetObservable come from AbstractBaseAdapter; these overrides inflate a row
     * view, wrap it in a ShareItemHolder and bind a ShareItem to it.
     */
    final class ShareAdapter extends AbstractBaseAdapter {
        Context context;

        public ShareAdapter(Context context) {
            this.context = context;
        }
        
        @Override
        public BaseListAdapter.ViewHolder createViewHolder(View view) {
            return new ShareItemHolder(view);
        }

        @Override
        public void bindViewHolder(BaseListAdapter.ViewHolder viewHolder, Object data) {
            // The casts require holders made by createViewHolder and ShareItem entries; anything
            // else throws ClassCastException.
            ShareItemHolder holder = (ShareItemHolder) viewHolder;
            ShareItem item =  (ShareItem) data;

            // A null item leaves the holder unchanged, including any item it held before.
            if (item != null) {
                holder.item = item;
                // Without display info the holder still records the item for clicks, but its icon
                // and text are not set.
                if (item != null && item.display != null) {
                    holder.icon.setImageResource(item.display.iconResId);
                    holder.text.setText(item.display.title);
                }
            }
        }
        
        @Override
        public View createView(ViewGroup parentView) {
            // Passing parentView with attachToRoot false applies the parent's layout params
            // without adding the row to it.
            return LayoutInflater.from(context).inflate(R.layout.view_share_item, parentView, false);
        }
        
    }
    
    /**
     * Row holder that keeps the item last bound to it; its click listener reads that field at
     * click time, so the row reports its current item.
     */
    final class ShareItemHolder extends BaseListAdapter.ViewHolder {
        View itemView;
        ImageView icon;
        TextView text;
        ShareItem item;

        public ShareItemHolder(View view) {
            super(view);
            itemView = view;
            // These ids come from a different R class than the row layout; if view_share_item
            // lacks them, icon and text stay null and binding fails.
            icon = view.findViewById(com.autonavi.widget.charts.R.id.icon);
            text = view.findViewById(com.autonavi.widget.charts.R.id.text);
            // clickListener is a field initializer, so it is already set when this constructor
            // body runs after super.
            itemView.setOnClickListener(clickListener);
        }
        
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A click before any item is bound, or with no layer listener, does nothing.
                if (item != null) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            }
            
        };
        
    }

    
}
