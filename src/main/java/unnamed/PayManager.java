/*
 * Lazily created process-wide singleton holding the payment API from the account service and the
 * callback of the current payment. getInstance uses double-checked locking on a volatile field.
 */
package unnamed;

import com.autonavi.bundle.account.api.IThirdAuth;

public class PayManager {
   private static volatile PayManager instance = null;
   public PayCallback callback;
   public IThirdAuth.WxApi thirdAuth;

   private PayManager() {
      AccountService accountService = ServiceFactory.getService(AccountService.class);
      // Without an account service, thirdAuth stays null, which PayTask reports as an init
      // failure.
      if(accountService == null) {
         return;
      }

      this.thirdAuth = accountService.getThirdAuth().getWxApi();
   }

   public static PayManager getInstance() {
      if(instance == null) {
         synchronized(PayManager.class) {
            if(instance == null) {
               instance = new PayManager();
            }
         }
      }

      return instance;
   }
}
