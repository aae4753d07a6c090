/*
 * Turns the observed owner's Lifecycle callbacks into FragmentEvent emissions. bindUntilEvent uses
 * these emissions to cut Rx streams. Only CREATE, START, RESUME, PAUSE, STOP, DESTROY_VIEW and
 * DESTROY are ever emitted, so binding to any other event never ends a stream.
 */
package com.teltazo.passenger.support.mvp;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Publishes the observed owner's lifecycle as FragmentEvent values. BehaviorSubject hands
 * the latest one to each new subscriber.
 */
public class FragmentLifecycleProvider implements LifecycleObserver {
    private final BehaviorSubject<FragmentEvent> stateSubject = BehaviorSubject.create();

    public FragmentLifecycleProvider() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        stateSubject.onNext(FragmentEvent.CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        stateSubject.onNext(FragmentEvent.START);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        stateSubject.onNext(FragmentEvent.RESUME);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        stateSubject.onNext(FragmentEvent.PAUSE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        stateSubject.onNext(FragmentEvent.STOP);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The fragment's view is gone by now; presenters bind their requests to DESTROY_VIEW.
        stateSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // DESTROY comes after DESTROY_VIEW, so streams bound to DESTROY_VIEW stop first.
        stateSubject.onNext(FragmentEvent.DESTROY);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Filters the subject for the given event. Because the subject replays its latest value,
        // binding to the event just emitted ends the stream at once.
        return RxLifecycle.bindUntilEvent(stateSubject, event);
    }

}
