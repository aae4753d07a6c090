/*
 * Base fragment that holds a presenter and reports whether its host activity can still show UI.
 */
package com.teltazo.passenger.support.mvp;

import android.app.Activity;

import com.teltazo.passenger.support.component.SupportFragment;

import unnamed.PresenterLifecycleObserver;

public abstract class BaseFragment<P extends PresenterLifecycleObserver> extends SupportFragment {

    /**
     * Left unset here; subclasses are expected to assign it.
     */
    public P presenter;

    /**
     * False when the fragment is detached (no activity), or when the activity is finishing or
     * already destroyed.
     */
    public boolean isViewAttached() {
        Activity act = getActivity();
        return act != null && !act.isFinishing() && !act.isDestroyed();
    }


}
