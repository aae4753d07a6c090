/*
 * Stand-in for the host's draggable list widget: a RecyclerView that may vibrate on a long press.
 */
package com.autonavi.minimap.widget.draggable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DraggableRecyclerView extends RecyclerView {

    public boolean vibrateOnLongPress;

    public DraggableRecyclerView(Context context) {
        super(context);
    }

    public DraggableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
