/*
 * Lets a handler reach its owner without holding it strongly; subclasses call getOwner and must
 * handle null once the owner has been collected.
 */
package com.zenlavex.kopet.util;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * A Handler that holds its owner weakly, so that pending messages don't keep a screen alive.
 */
public abstract class Weak_Handler<T> extends Handler {
    private final WeakReference<T> mOwner;

    public Weak_Handler(T owner) {
        mOwner = new WeakReference<>(owner);
    }

    /** The owner, or null once it has been collected. */
    public T getOwner() {
        return mOwner.get();
    }
}
