package com.teltazo.passenger.support.mvp;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import io.reactivex.subjects.BehaviorSubject;

import unnamed.FragmentLifecycleEvent;
import unnamed.LifecycleBinder;
import unnamed.LifecycleBoundTransformer;

/**
 * Publishes the observed owner's lifecycle as FragmentLifecycleEvent values. BehaviorSubject hands
 * the latest one to each new subscriber.
 */
public class FragmentLifecycleProvider implements LifecycleObserver {
    private final BehaviorSubject<FragmentLifecycleEvent> stateSubject = BehaviorSubject.create();

    public FragmentLifecycleProvider() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        stateSubject.onNext(FragmentLifecycleEvent.CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        stateSubject.onNext(FragmentLifecycleEvent.START);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        stateSubject.onNext(FragmentLifecycleEvent.RESUME);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        stateSubject.onNext(FragmentLifecycleEvent.PAUSE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        stateSubject.onNext(FragmentLifecycleEvent.STOP);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The fragment's view is gone by now; presenters bind their requests to DESTROY_VIEW.
        stateSubject.onNext(FragmentLifecycleEvent.DESTROY_VIEW);
        stateSubject.onNext(FragmentLifecycleEvent.DESTROY);
    }

    /**
     * The returned transformer has no effect until it is applied to a stream. Every call reads the
     * same subject, so all bindings share one event history.
     */
    @CheckResult
    @NonNull
    public final <T> LifecycleBoundTransformer<T> bindUntilEvent(@NonNull FragmentLifecycleEvent event) {
        return LifecycleBinder.bindUntilEvent(stateSubject, event);
    }

}
