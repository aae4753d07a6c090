/*
 * Wraps the operation dispatcher from IntentDispatcherService as an IntentHandler. The dispatcher
 * is created once, in the constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.autonavi.minimap.basemap.intent.inner.IOperationIntentDispatcher;

/**
 * 处理操作
 */
public final class OperationIntentHandler implements IntentHandler {
  private IOperationIntentDispatcher dispatcher;

  public OperationIntentHandler(Activity activity) {
    final IntentDispatcherService service = ServiceFactory.getService(IntentDispatcherService.class);
    if (null != service) {
      this.dispatcher = service.createOperationDispatcher(activity);
    }
    
  }

  @Override
  public boolean handle(Intent intent) {
    // If the service was missing at construction, every intent is reported as unhandled.
    if (null == dispatcher) {
      return false;
    }
    return dispatcher.dispatch(intent);
  }
}
