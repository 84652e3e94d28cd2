/*
 * Joins Event and Parcelable so that an event can be written into a Parcel.
 */
package org.github.jimu.msg.bean;

import android.os.Parcelable;

import event.Event;

public interface RemoteEventBean extends Event, Parcelable {
    //empty
}
