/*
 * Provides the network service: one NetworkMonitorImpl per instance, returned on every call; new
 * requests are NoopHttpRequest objects; and a non-null request is destroyed by cancelling it.
 */
package unnamed;

import com.autonavi.minimap.ajx3.platform.ackor.IHttpRequest;
import com.autonavi.minimap.ajx3.platform.ackor.INetworkMonitor;
import com.autonavi.minimap.ajx3.platform.ackor.INetworkService;

public final class NetworkServiceImpl implements INetworkService {
	private INetworkMonitor networkMonitor = new NetworkMonitorImpl();

	@Override
	public final INetworkMonitor getNetworkMonitorInstance() {
		return networkMonitor;
	}

	@Override
	public final IHttpRequest createHttpRequest() {
		return new NoopHttpRequest();
	}

	@Override
	public final void destroyHttpRequest(IHttpRequest request) {
		if(request != null) {
			request.cancel();
		}
	}
}
