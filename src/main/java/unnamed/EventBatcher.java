package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.teltazo.passenger.R;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The Tracker behind Analytics. Each event is saved through the adapter as it comes; a flush posts
 * what the store holds as EventBatch payloads of batchSize events to the analytics server (the
 * analytics_url setting, through ServiceRegistry's client) and deletes a batch's rows once it got a
 * 2xx answer; a failed post keeps them, and what follows, for the next flush or resume. maxEvents
 * unsent events trigger a send on their own.
 * Room refuses the main thread, so all of it runs on one worker thread, in call order.
 */
public class EventBatcher implements Tracker {

    private static final String TAG = "EventBatcher";

    private final int batchSize;
    private final int maxEvents;
    private final DefaultDataAdapter adapter;
    private final boolean debug;
    private final String url;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Events saved since the last send; touched on the worker only.
     */
    private int unsent;

    public EventBatcher(int batchSize, int maxEvents, DefaultDataAdapter adapter, boolean debug) {
        this.batchSize = batchSize;
        this.maxEvents = maxEvents;
        this.adapter = adapter;
        this.debug = debug;
        this.url = adapter.getContext().getString(R.string.analytics_url);
    }

    @Override
    public void track(String module, String buttonId, String pageId, String netType, long userId, Bundle bundle) {
        final EventInfo event = new EventInfo(module, pageId, buttonId, netType, userId, bundle);
        worker.execute(() -> {
            adapter.saveEvents(Collections.singletonList(event));
            if (debug) {
                Log.d(TAG, "track " + event);
            }
            if (++unsent >= maxEvents) {
                send();
            }
        });
    }

    @Override
    public void flush() {
        worker.execute(this::send);
    }

    /**
     * Sends what the store still holds, such as events left from an earlier run.
     */
    @Override
    public void resume() {
        worker.execute(this::send);
    }

    private void send() {
        unsent = 0;
        List<EventInfo> events = adapter.loadEvents();
        while (!events.isEmpty()) {
            for (int from = 0; from < events.size(); from += batchSize) {
                List<EventInfo> part = events.subList(from, Math.min(from + batchSize, events.size()));
                EventBatch batch = new EventBatch(null);
                batch.addEvents(part);
                if (!post(batch)) {
                    return;
                }
                adapter.clearEvents(part);
            }
            events = adapter.loadEvents();
        }
    }

    private boolean post(EventBatch batch) {
        try {
            return ServiceRegistry.get(ServiceRegistry.JSON_REQUEST, EventApi.class).upload(url,
                    RequestBody.create(MediaType.get("application/json; charset=utf-8"), batch.toString()))
                    .execute().isSuccessful();
        } catch (IOException e) {
            Log.w(TAG, "send failed, events kept: " + e);
            return false;
        }
    }
}
