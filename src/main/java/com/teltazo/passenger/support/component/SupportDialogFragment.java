/*
 * Base dialog fragment that carries a presenter of the given observer type.
 */
package com.teltazo.passenger.support.component;

import android.support.v4.app.DialogFragment;

import unnamed.PresenterLifecycleObserver;

public abstract class SupportDialogFragment<T extends PresenterLifecycleObserver> extends DialogFragment {
    public T presenter;
}
