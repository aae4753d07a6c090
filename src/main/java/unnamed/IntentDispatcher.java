/*
 * Tries each handler in a fixed order and stops at the first one that reports success. The
 * optional dispatchers come from service lookups in the constructor and stay null when a service
 * is absent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.autonavi.minimap.basemap.intent.inner.IMineIntentDispatcher;
import com.autonavi.minimap.basemap.intent.inner.IOperationIntentDispatcher;

/**
 * 将带有 host 的外部链接意图依次交给各处理器，都未处理时交给兜底处理器
 */
public final class IntentDispatcher implements IntentHandler {
  private PrimaryIntentHandler primaryHandler;
  private IMineIntentDispatcher mineDispatcher;
  private IOperationIntentDispatcher operationDispatcher;
  private PageDispatcher pageDispatcher;
  private NaviIntentHandler driveDispatcher;
  private FallbackIntentHandler fallbackHandler;

  public IntentDispatcher(Activity activity) {
    this.primaryHandler = new PrimaryIntentHandler(activity);
    // Mine and operation dispatchers exist only if this service is found; otherwise they stay null
    // and handle skips them.
    final IntentDispatcherService service = ServiceFactory.getService(IntentDispatcherService.class);
    if (null != service) {
      this.mineDispatcher = service.createMineDispatcher(activity);

      this.operationDispatcher = service.createOperationDispatcher(activity);
    }
    
    final DriveService driveService = ServiceFactory.getService(DriveService.class);
    if (null != driveService) {
      this.driveDispatcher = driveService.createIntentDispatcher(activity);
    }
    
    this.fallbackHandler = new FallbackIntentHandler(activity);
  }

  @Override
  public boolean handle(Intent intent) {
    Uri uri = intent.getData();

    // An intent with no data or an empty host returns false without reaching any handler, the
    // fallback included.
    if (null == uri || TextUtils.isEmpty(uri.getHost())) {
      return false;
    }

    // The || chain short-circuits, so a handler that accepts the intent hides it from every later
    // one, and null handlers are skipped.
    if (null != primaryHandler && primaryHandler.handle(intent)
        || null != mineDispatcher && mineDispatcher.dispatch(intent)
        || null != operationDispatcher && operationDispatcher.dispatch(intent)
        || null != pageDispatcher && pageDispatcher.dispatch()
        || null != driveDispatcher && driveDispatcher.dispatch(intent)) {
      return true;
    }

    // The fallback's answer becomes the result.
    return fallbackHandler.handle(intent);
  }
}
