/*
 * Holds event callbacks through weak references in a copy-on-write list, so being listed here does
 * not keep a callback alive, and iterators see a snapshot even while entries are removed.
 */
package org.github.jimu.msg.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import bus.EventCallback;

import event.Event;

public final class SubscriberList<T extends Event> extends CopyOnWriteArrayList<WeakReference<EventCallback<T>>> {


    /**
     * 移除callback,返回是否有callback被移除
     *
     * @param callback
     */
    public boolean removeCallback(EventCallback callback) {
        boolean is_contain = false;
        for (int i = 0; i < this.size(); i++) {
            WeakReference<EventCallback<T>> weakReference = this.get(i);
            if (weakReference != null && weakReference.get() != null) {
                // Every entry whose live callback equals the argument is removed and cleared, and
                // i-- revisits the index that the next entry shifted into. Entries already cleared
                // are skipped.
                if (weakReference.get().equals(callback)) {
                    this.remove(weakReference);
                    i--;

                    weakReference.clear();

                    is_contain = true;

                }
            }
        }

        return is_contain;

    }

    @Override
    public WeakReference<EventCallback<T>> get(int index) {
        return super.get(index);
    }
}
