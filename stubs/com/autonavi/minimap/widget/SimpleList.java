/*
 * Stand-in for the host map application's simple list: a LinearLayout with one child per item of
 * its adapter, rebuilt each time the adapter's data set changes.
 */
package com.autonavi.minimap.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AbstractBaseAdapter;

public class SimpleList extends LinearLayout {
    private AbstractBaseAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public SimpleList(Context context) {
        super(context);
    }

    public SimpleList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(AbstractBaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.dataSetObservable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        adapter.dataSetObservable.registerObserver(observer);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        if (adapter.data == null) {
            return;
        }
        for (Object item : adapter.data) {
            View view = adapter.createView(this);
            adapter.bindViewHolder(adapter.createViewHolder(view), item);
            addView(view);
        }
    }
}
