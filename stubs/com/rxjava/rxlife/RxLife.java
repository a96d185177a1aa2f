// Stands in for rxlife's lifecycle converter: Observable.as(RxLife.asOnMain(owner)) gives an ObservableLife bound to the owner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

public final class RxLife<T> implements ObservableConverter<T, ObservableLife<T>> {
    private final LifecycleOwner owner;

    private RxLife(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static <T> RxLife<T> asOnMain(LifecycleOwner owner) {
        return new RxLife<>(owner);
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream, owner);
    }
}
