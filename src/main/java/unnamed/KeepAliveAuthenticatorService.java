package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service through which Android's account manager reaches StubAccountAuthenticator, the
 * authenticator of the keep-alive sync account (res/xml/keepalive_authenticator.xml).
 */
public class KeepAliveAuthenticatorService extends Service {
    private StubAccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new StubAccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
