/*
 * Stands in as an HTTP request whose every operation does nothing: sends and settings are ignored,
 * and every getter reports 0 or null.
 */
package unnamed;

import com.autonavi.minimap.ajx3.platform.ackor.IHttpRequest;

public final class NoopHttpRequest extends IHttpRequest {
	@Override
	public final IHttpRequest addHeader(String header, String value) {
		// Returns null rather than this request, so further calls cannot be chained off addHeader.
		return null;
	}

	@Override
	public final void cancel() {
	}

	@Override
	public final void get(String url) {
	}

	@Override
	public final int getResponseCode() {
		return 0;
	}

	@Override
	public final String getResponseHeader(String key) {
		return null;
	}

	@Override
	public final long getUserData() {
		return 0L;
	}

	@Override
	public final void head(String url) {
	}

	@Override
	public final void post(String url, String params, int paramType) {
	}

	@Override
	public final void setTimeOut(int timeout) {
	}

	@Override
	public final void setUserData(long userData) {
	}
}
