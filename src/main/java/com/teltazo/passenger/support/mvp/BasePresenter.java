/*
 * Base MVP presenter tied to a view's Lifecycle. The constructor registers the presenter and a
 * private FragmentLifecycleProvider as observers, so lifecycle events reach both. bindLifecycle
 * lets subclasses end Rx streams on a chosen FragmentEvent. The other helpers build the shared
 * transformers.
 */
package com.teltazo.passenger.support.mvp;

import android.arch.lifecycle.LifecycleObserver;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import unnamed.LifecycleView;
import unnamed.NetworkErrorTransformer;
import unnamed.ThreadTransformer;

public abstract class BasePresenter<V extends LifecycleView> implements LifecycleObserver {

    public V view;

    private FragmentLifecycleProvider lifecycleProvider;

    /**
     * Null until setArguments is called.
     */
    protected Bundle bundle;

    public BasePresenter(@NonNull V view) {
        this.view = view;
        // The presenter is registered first, then the provider. A newly added observer is brought
        // up to the owner's current state, so the provider catches up even when the presenter is
        // created late.
        this.view.getLifecycle().addObserver(this);
        lifecycleProvider = new FragmentLifecycleProvider();
        this.view.getLifecycle().addObserver(lifecycleProvider);
    }

    public void setArguments(Bundle arguments) {
        bundle = arguments;
    }

    /**
     * Delegates to the provider: the stream ends once the provider emits the given event.
     */
    protected <T> LifecycleTransformer<T> bindLifecycle(FragmentEvent event) {
        return lifecycleProvider.bindUntilEvent(event);
    }

    protected <T> NetworkErrorTransformer<T> createSubject() {
        return new NetworkErrorTransformer<>();
    }

    protected <T> ThreadTransformer<T> createTransformer() {
        return new ThreadTransformer<>();
    }
}
