/*
 * Account authenticator that supports no account operations. Adding an account and confirming
 * credentials return null. The other five requests throw UnsupportedOperationException.
 */
package unnamed;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

public final class StubAccountAuthenticator extends AbstractAccountAuthenticator {
	public StubAccountAuthenticator(Context context) {
		super(context);
	}

	@Override
	public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
			String[] requiredFeatures, Bundle options) throws NetworkErrorException {
		// Every argument is ignored, so no account is added and response is never called.
		return null;
	}

	@Override
	public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options)
			throws NetworkErrorException {
		return null;
	}

	@Override
	public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
		// From here on, each override throws instead of returning, so these requests fail at the
		// caller.
		throw new UnsupportedOperationException();
	}

	@Override
	public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
			Bundle options) throws NetworkErrorException {
		throw new UnsupportedOperationException();
	}

	@Override
	public final String getAuthTokenLabel(String authTokenType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
			Bundle options) throws NetworkErrorException {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features)
			throws NetworkErrorException {
		throw new UnsupportedOperationException();
	}

}
