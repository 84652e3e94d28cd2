/*
 * Defines a one-method binder interface that passes a Bundle across a binder and returns an int,
 * in the shape of an AIDL interface. Callers get an implementation from Stub.asInterface. An
 * object in the same process comes back directly; otherwise calls go through Proxy, which marshals
 * the Bundle into a Parcel and makes a blocking binder transaction. Proxy hands a call to a static
 * default implementation if the transaction reports failure.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {

    int sendBundle(Bundle data) throws RemoteException;

    abstract static class Stub extends Binder implements ReceiverService {

        private static class Proxy implements ReceiverService {

            private IBinder remote;
            public static ReceiverService defaultImpl;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int sendBundle(Bundle data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The 1 or 0 flag comes before the Bundle so the receiver can tell a null
                    // Bundle from an empty one.
                    if ((data != null)) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 1 selects sendBundle, and flag 0 makes this a two-way call that waits
                    // for the reply.
                    boolean _status = remote.transact(1, _data, _reply, 0);
                    // Fall back to the default implementation when the transaction fails
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendBundle(data);
                    }
                    // readException has to come before readInt: it consumes the reply's exception
                    // header and throws if the remote side reported an exception.
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    // Both Parcels come from a pool through obtain and are returned in finally,
                    // even when the default-implementation path exits early.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        private static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";

        public Stub() {
        }

        public static ReceiverService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // This is non-null only for a binder in this process with a local interface for
            // DESCRIPTOR, and in that case calls skip marshalling.
            IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof ReceiverService) {
                return (ReceiverService) iface;
            }
            return new ReceiverService.Stub.Proxy(binder);
        }

        public static ReceiverService getDefaultImpl() {
            return ReceiverService.Stub.Proxy.defaultImpl;
        }
    }
}
