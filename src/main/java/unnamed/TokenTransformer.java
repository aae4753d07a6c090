package unnamed;

import com.teltazo.passenger.module.account.data.model.TokenModel;
import com.teltazo.passenger.module.account.session.AccountSession;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Keeps each token the server hands out in the account session before passing it on.
 */
public class TokenTransformer implements ObservableTransformer<TokenModel, TokenModel> {

    @Override
    public ObservableSource<TokenModel> apply(Observable<TokenModel> upstream) {
        return upstream.doOnNext(AccountSession::keep);
    }
}
