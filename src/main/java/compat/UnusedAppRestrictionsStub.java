/*
 * Binder side of the unused-app-restrictions backport interface. Incoming transactions are
 * unpacked in onTransact, and the callback they carry is passed on to the wrapped
 * UnusedAppRestrictionsBackportService.
 */
package compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService;

public final class UnusedAppRestrictionsStub extends Binder implements IUnusedAppRestrictionsBackportService {
    public final UnusedAppRestrictionsBackportService service;

    public UnusedAppRestrictionsStub(UnusedAppRestrictionsBackportService service) {
        this.service = service;
        // Attaching the descriptor makes queryLocalInterface in the same process return this
        // object directly instead of a proxy.
        this.attachInterface(this, IUnusedAppRestrictionsBackportService.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // The service's own binder passes the callback on to its isPermissionRevocationEnabled.
    @Override
    public final void isPermissionRevocationEnabledForApp(IUnusedAppRestrictionsBackportCallback callback) throws RemoteException {
        IUnusedAppRestrictionsBackportService.Stub.asInterface(service.onBind(null)).isPermissionRevocationEnabledForApp(callback);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = IUnusedAppRestrictionsBackportService.DESCRIPTOR;
        // Only codes from IBinder.FIRST_CALL_TRANSACTION (1) to LAST_CALL_TRANSACTION (16777215)
        // carry an interface token, and enforceInterface throws a SecurityException if the caller
        // wrote a different descriptor.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }

        // 1598968902 is IBinder.INTERFACE_TRANSACTION and is answered with the descriptor; codes
        // other than 1 go to Binder's default handling.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            IBinder binder = data.readStrongBinder();
            IUnusedAppRestrictionsBackportCallback callback = null;
            if (binder != null) {
                // A callback from the same process is used as it is; otherwise the binder is
                // wrapped in a proxy.
                IInterface intf = binder.queryLocalInterface(IUnusedAppRestrictionsBackportCallback.DESCRIPTOR);
                if (intf != null && intf instanceof IUnusedAppRestrictionsBackportCallback) {
                    callback = (IUnusedAppRestrictionsBackportCallback) intf;
                } else {
                    callback = IUnusedAppRestrictionsBackportCallback.Stub.asInterface(binder);
                }
            }

            // A null binder skips the service, but the transaction still reports success.
            if (callback != null) {
                isPermissionRevocationEnabledForApp(callback);
            }

            return true;
        }

    }
}
