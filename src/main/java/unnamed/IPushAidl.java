/*
 * Declares a Binder interface with one call, isPushEnabled, and an abstract stub that subclasses
 * complete by implementing it. onTransact answers INTERFACE_TRANSACTION with the descriptor
 * string, and FIRST_CALL_TRANSACTION with the boolean result.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPushAidl extends IInterface {
    boolean isPushEnabled() throws RemoteException;

    /** Binder stub; FIRST_CALL_TRANSACTION calls isPushEnabled(). */
    abstract class PushAidlStub extends Binder implements IPushAidl {
        public PushAidlStub() {
            this.attachInterface(this, "com.autonavi.minimap.controller.IPushAidl");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The reply string to Binder's interface-descriptor query must match the descriptor
            // attached in the constructor and enforced below.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("com.autonavi.minimap.controller.IPushAidl");
                return true;
            }
            // Every other code falls back to Binder's default handling.
            if (code != FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException when the caller wrote a different interface token.
            data.enforceInterface("com.autonavi.minimap.controller.IPushAidl");
            boolean result = this.isPushEnabled();
            reply.writeNoException();
            // Written after the no-exception marker, as 1 for true and 0 for false.
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
