/*
 * Stand-in for the host program's main map screen, the app's launcher. The map engine is not
 * rebuilt: this is a plain screen that shows its name and the link it was opened with. It hosts
 * the host's pages: the map is the bottom page of its page stack, and it is the current host; the
 * pages' observers are told when it resumes and pauses. A link it is opened with goes to the
 * app's IntentDispatcher.
 */
package com.autonavi.map.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.autonavi.map.fragmentcontainer.page.AbstractBasePage;

import java.lang.ref.WeakReference;

import unnamed.CurrentPageHolder;
import unnamed.IntentDispatcher;
import unnamed.PageLifecycleNotifier;
import unnamed.PageHost;
import unnamed.PageParams;

public class NewMapActivity extends Activity implements PageHost.HostActivity {

    public final PageHost pageHost = new PageHost(this);

    /** The map itself, at the bottom of the page stack. */
    public static class MapPage extends AbstractBasePage {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setId(android.R.id.text1);
        view.setText(getIntent().getData() == null ? "Map" : "Map: " + getIntent().getData());
        setContentView(view);
        CurrentPageHolder.currentRef = new WeakReference<>(pageHost);
        pageHost.pageStack.push(MapPage.class, new PageParams());
        if (getIntent().getData() != null) {
            new IntentDispatcher(this).handle(getIntent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageLifecycleNotifier.notifyResumed();
    }

    @Override
    protected void onPause() {
        PageLifecycleNotifier.notifyPaused();
        super.onPause();
    }
}
