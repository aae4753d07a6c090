/*
 * Stand-in for the host map application's page stack: the pages of a host, bottom first. The top
 * page's listener is told when it shows and when a page covers it.
 */
package unnamed;

import com.autonavi.map.fragmentcontainer.page.AbstractBasePage;

import java.util.ArrayList;

public class PageStack {
    private final PageHost host;
    private final ArrayList<StackRecord> records = new ArrayList<>();

    PageStack(PageHost host) {
        this.host = host;
    }

    public ArrayList<StackRecord> getRecords() {
        return records;
    }

    public StackRecord getTopRecord() {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    public Class<?> getTopPageClass() {
        StackRecord top = getTopRecord();
        return top instanceof PageRecord ? ((PageRecord) top).getPage().getClass() : null;
    }

    /** Creates the page and puts it on top. */
    public AbstractBasePage push(Class<?> pageClass, PageParams params) {
        AbstractBasePage page;
        try {
            page = (AbstractBasePage) pageClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(pageClass + " is not a page", e);
        }
        page.host = host;
        page.params = params;
        notify(getTopRecord(), false);
        records.add(new PageRecord(page));
        page.onCreate(host.activity);
        notify(getTopRecord(), true);
        return page;
    }

    public void remove(AbstractBasePage page) {
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i) instanceof PageRecord && ((PageRecord) records.get(i)).getPage() == page) {
                boolean top = i == records.size() - 1;
                records.remove(i);
                page.onDestroy();
                if (top) {
                    notify(getTopRecord(), true);
                }
            }
        }
    }

    /** Tells the listener of a page (PageListenerRegistry) that it shows or is hidden. */
    private static void notify(StackRecord record, boolean show) {
        PageListener listener = record instanceof PageRecord
                ? PageListenerRegistry.getListener(((PageRecord) record).getPage()) : null;
        if (listener != null && show) {
            listener.onShow();
        } else if (listener != null) {
            listener.onHide();
        }
    }
}
