package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPushAidl extends IInterface {
    boolean isPushEnabled() throws RemoteException;

    /** Binder stub; transaction 1 calls isPushEnabled(). */
    abstract class PushAidlStub extends Binder implements IPushAidl {
        /**
         * Binder's standard interface-descriptor query code ('_NTF'). The reply string must match
         * the descriptor attached in the constructor and enforced below.
         */
        static final int INTERFACE_TRANSACTION = 1598968902; // 0x5f4e5446

        public PushAidlStub() {
            this.attachInterface(this, "com.autonavi.minimap.controller.IPushAidl");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("com.autonavi.minimap.controller.IPushAidl");
                return true;
            }
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            // Rejects parcels written for another descriptor. The boolean is returned as 1 or 0
            // after the no-exception header.
            data.enforceInterface("com.autonavi.minimap.controller.IPushAidl");
            boolean result = this.isPushEnabled();
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
