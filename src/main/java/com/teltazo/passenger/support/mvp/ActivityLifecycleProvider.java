package com.teltazo.passenger.support.mvp;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import io.reactivex.subjects.BehaviorSubject;

import unnamed.ActivityLifecycleEvent;

/**
 * Republishes the observed owner's lifecycle as events. BehaviorSubject replays the latest one to
 * each new subscriber, so late subscribers still see the current state.
 */
public class ActivityLifecycleProvider implements LifecycleObserver {
    private final BehaviorSubject<ActivityLifecycleEvent> stateSubject = BehaviorSubject.create();

    public ActivityLifecycleProvider() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        stateSubject.onNext(ActivityLifecycleEvent.CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        stateSubject.onNext(ActivityLifecycleEvent.START);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        stateSubject.onNext(ActivityLifecycleEvent.RESUME);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        stateSubject.onNext(ActivityLifecycleEvent.PAUSE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        stateSubject.onNext(ActivityLifecycleEvent.STOP);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The subject is never completed, so subscribers have to stop on their own.
        stateSubject.onNext(ActivityLifecycleEvent.DESTROY);
    }

}
