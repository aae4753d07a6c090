/*
 * Logs a user in by calling the account API straight against a backend server: send a code,
 * validate it with the code the server recorded, then log in and read the token. The provider at
 * /account/service and the JS bridge must both report that user and token. After logout, the
 * bridge must answer with an empty token and status 0. The bridge's answers build up in send
 * order, so the three requests are read at indexes 0, 1 and 2.
 */
package com.teltazo.passenger.module.account.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.autonavi.common.js.JavaScriptMethods;
import com.teltazo.passenger.module.account.data.model.TokenModel;

import backend.AccountRoutes;
import backend.BackendServer;

import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountApi;
import unnamed.AccountService;
import unnamed.NetworkErrorTransformer;
import unnamed.ParamsBuilder;
import unnamed.ServiceFactory;
import unnamed.ServiceRegistry;
import unnamed.TokenTransformer;

/** The session of /account/service as the host's JS pages see it, before and after a logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.create().start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void jsPagesSeeTheLoggedInUserUntilLogout() throws Exception {
        AccountRoutes routes = (AccountRoutes) backend.store.get("account");
        AccountApi api = ServiceRegistry.get("JSON_REQUEST", AccountApi.class);
        // One map serves all three calls; the code is added to it after the send, so validation
        // and login carry the number, the type and the code.
        Map<String, String> params = ParamsBuilder.create().put("mobile", "13900139000").put("smsType", "34").getParams();
        // Blocking makes sure the server has recorded the code before it is read from the routes.
        api.sendSmsCode(params).blockingSubscribe();
        params.put("code", routes.smsCode("13900139000"));
        api.validateSmsCode(params).blockingSubscribe();
        // The transformers turn network failures into errors and the response into a TokenModel;
        // blockingFirst waits for it.
        TokenModel token = api.loginWithSms(params).compose(new NetworkErrorTransformer<>())
                .compose(new TokenTransformer()).blockingFirst();

        IAccountService provider = (IAccountService) ARouter.getInstance().build("/account/service").navigation();
        assertEquals(token.uid(), provider.getUserId());
        JavaScriptMethods page = new JavaScriptMethods(RuntimeEnvironment.getApplication());
        // The first answer's token must be the access token the login returned.
        assertTrue(page.send("{\"action\":\"getLoginToken\",\"callback\":\"cb\",\"_action\":\"t1\",\"onlyGetId\":1}"));
        assertEquals(token.accessToken(), new JSONObject(page.answers().get(0)).getString("token"));

        ServiceFactory.getService(AccountService.class).logout();
        // Polls every 20 ms for up to 10 s until the server no longer maps the access token to a
        // user, then asserts that it does not.
        long end = System.currentTimeMillis() + 10_000;
        while (routes.tokenUser(token.accessToken()) != null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertNull(routes.tokenUser(token.accessToken()));
        page.send("{\"action\":\"getLoginToken\",\"callback\":\"cb\",\"_action\":\"t2\",\"onlyGetId\":1}");
        assertEquals("", new JSONObject(page.answers().get(1)).getString("token"));
        page.send("{\"action\":\"loginStatus\",\"callback\":\"cb\",\"_action\":\"t3\"}");
        assertEquals(0, new JSONObject(page.answers().get(2)).getInt("status"));
    }
}
