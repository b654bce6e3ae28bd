package compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService;

import restrictions.RestrictionsCallback;
import restrictions.RestrictionsCallbackProxy;
import restrictions.RestrictionsService;

public final class UnusedAppRestrictionsStub extends Binder implements RestrictionsService {
    public final UnusedAppRestrictionsBackportService service;

    public UnusedAppRestrictionsStub(UnusedAppRestrictionsBackportService service) {
        this.service = service;
        // Registering the descriptor lets in-process queryLocalInterface return this object
        // instead of a proxy.
        this.attachInterface(this, RestrictionsService.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = RestrictionsService.DESCRIPTOR;
        // Codes in the user call range must start with the interface token, and enforceInterface
        // throws on a mismatch.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }

        // The platform's interface-query code is answered with the descriptor alone.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            IBinder binder = data.readStrongBinder();
            RestrictionsCallback callback = null;
            if (binder != null) {
                // Same-process callers get the local object, and remote ones are wrapped in a
                // proxy.
                IInterface intf = binder.queryLocalInterface(RestrictionsCallback.DESCRIPTOR);
                if (intf != null && intf instanceof RestrictionsCallback) {
                    callback = (RestrictionsCallback) intf;
                } else {
                    RestrictionsCallbackProxy proxy = new RestrictionsCallbackProxy();
                    proxy.remote = binder;
                    callback = proxy;
                }
            }

            // A null binder skips service.a(), but the transaction still reports success.
            if (callback != null) {
                service.a();
            }

            return true;
        }

    }
}
