/*
 * Abstract host that adds a completion listener interface to BaseCallbackHost.
 */
package unnamed;

public abstract class AbstractCallbackHost extends BaseCallbackHost {
   public interface Listener {
      void onComplete();
   }
}
