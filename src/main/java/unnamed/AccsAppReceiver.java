package unnamed;

import com.taobao.accs.IAppReceiver;

/**
 * The app's receiver for the ACCS push channel.
 */
public class AccsAppReceiver implements IAppReceiver {
}
