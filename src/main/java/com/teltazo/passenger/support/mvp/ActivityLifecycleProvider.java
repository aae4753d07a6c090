package com.teltazo.passenger.support.mvp;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Mirrors the Android lifecycle of whatever it observes into ActivityEvent values. It needs to be
 * registered on a Lifecycle; each annotated method then pushes the matching event into a
 * BehaviorSubject, which keeps the latest one.
 */
public class ActivityLifecycleProvider implements LifecycleObserver {
    /**
     * Holds the most recent event, so a subscriber that arrives late still sees the current state
     * first.
     */
    private final BehaviorSubject<ActivityEvent> stateSubject = BehaviorSubject.create();

    public ActivityLifecycleProvider() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        stateSubject.onNext(ActivityEvent.CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        stateSubject.onNext(ActivityEvent.START);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        stateSubject.onNext(ActivityEvent.RESUME);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        stateSubject.onNext(ActivityEvent.PAUSE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        stateSubject.onNext(ActivityEvent.STOP);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        stateSubject.onNext(ActivityEvent.DESTROY);
    }

}
