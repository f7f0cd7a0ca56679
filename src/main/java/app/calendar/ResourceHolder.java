/*
 * Holds a cache, a listener collection and a factory. The lifecycle constructor seeds these with a
 * default store, an empty list and a DefaultFactory(13), then registers a ready handler; the other
 * constructor sets only the listeners.
 */
package app.calendar;

import functions.DefaultFactory;

import components.PendingValue;

import androidx.emoji2.text.i_2;

import java.util.ArrayList;

public final class ResourceHolder {
    /**
     * Volatile, so a replacement written on one thread is seen by reads on others.
     */
    public volatile Object cache;
    public final Object listeners;
    public volatile Object factory;

    public ResourceHolder(PendingValue lifecycle) {
        storage.DefaultStore store = new storage.DefaultStore();
        DefaultFactory lambda = new DefaultFactory(13);
        this.cache = store;
        this.listeners = new ArrayList<>();
        this.factory = lambda;
        // Registration comes last so the handler receives a holder whose fields are already set.
        lifecycle.whenReady(new ReadyHandler(this));
    }

    public ResourceHolder(i_2 resource) {
        this.listeners = resource;
    }
}
