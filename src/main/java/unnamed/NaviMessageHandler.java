package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.autonavi.ae.pos.LocInfo;
import com.autonavi.ae.pos.LocListener;
import com.autonavi.ae.route.observer.RouteObserver;
import com.autonavi.ae.route.route.CalcRouteResult;

/**
 * Carries NaviManager's engine messages to the main thread and hands them to NaviManager's
 * listeners there: routes (100/101) to its route observers, positions (214) to its location
 * listeners; control commands (1105) go on to the guide engine.
 */
public final class NaviMessageHandler {

    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            handle(msg);
            return true;
        }
    });

    static Message obtainMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        return message;
    }

    /** Handles the message now on the main thread, else queues it there. */
    public void dispatch(Message msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handle(msg);
            msg.recycle();
        } else {
            handler.sendMessage(msg);
        }
    }

    void handle(Message msg) {
        NaviManager manager = NaviManager.getInstance();
        Bundle data = msg.peekData();
        switch (msg.what) {
            case 1105:
                manager.dispatchControl(data.getInt("key"), data.getString("value"));
                break;
            case 100:
                Object[] route = (Object[]) msg.obj;
                for (RouteObserver observer : manager.routeObservers) {
                    observer.onNewRoute(data.getInt("type"), (CalcRouteResult) route[0], route[1], data.getBoolean("isLocal"));
                }
                break;
            case 101:
                for (RouteObserver observer : manager.routeObservers) {
                    observer.onNewRouteError(data.getInt("type"), data.getInt("errorCode"), msg.obj, data.getBoolean("isLocal"));
                }
                break;
            case 214:
                for (LocListener listener : manager.locListeners) {
                    listener.updateNaviInfo((LocInfo) data.getSerializable("LocInfo"));
                }
                break;
            default:
                break;
        }
    }
}
