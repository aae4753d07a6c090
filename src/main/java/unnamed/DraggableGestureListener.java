/*
 * Handles taps and long presses on a DraggableRecyclerView by hit-testing the child under the
 * touch point. Both gestures do anything only when a listener is set and a child's view holder is
 * found.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.autonavi.minimap.widget.draggable.DraggableRecyclerView;

public final class DraggableGestureListener extends GestureDetector.SimpleOnGestureListener {
    public DragListener listener;

    public DraggableGestureListener(DraggableRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return super.onDown(e);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Returns true only when the tap lands on a child, a listener is set and the child's view
        // holder is found. Any exception during the lookup yields false.
        if(child != null && this.listener != null) {
            try {
                RecyclerView.ViewHolder vh = this.recyclerView.getChildViewHolder(child);
                if(vh == null) {
                    return false;
                }
                vh.getAdapterPosition();
                return true;
            } catch (Exception ex) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        try {
            // Vibrates for 150 ms when the view asks for it. Any Throwable, such as a
            // SecurityException without the vibrate permission, is ignored so the long press still
            // proceeds.
            if(this.recyclerView.vibrateOnLongPress) {
                Vibrator vibrator = (Vibrator)this.recyclerView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(150L);
            }
        } catch (Throwable t) {
        }

        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if(child != null && this.listener != null) {
            // Exceptions from the view holder lookup are swallowed, so a long press never throws
            // from here.
            try {
                RecyclerView.ViewHolder vh = this.recyclerView.getChildViewHolder(child);
                if(vh != null) {
                    vh.getAdapterPosition();
                }
            } catch (Exception ex) {
            }
        }

    }

    /**
     * The list whose children are hit-tested; set once in the constructor.
     */
    private final DraggableRecyclerView recyclerView;
}
