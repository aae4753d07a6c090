package unnamed;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureCheckerTest {

    /** A signing certificate whose bytes sum to the app's own counts as valid. */
    @Test
    public void appSignatureIsValid() {
        Application app = RuntimeEnvironment.getApplication();
        byte[] cert = new byte[108];
        Arrays.fill(cert, (byte) 127);
        cert[107] = 97;
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3}), new Signature(cert)};

        assertFalse(SignatureChecker.isSignatureInvalid());
    }
}
