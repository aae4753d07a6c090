/*
 * Stand-in for the host map application's page stack entry that holds a page.
 */
package unnamed;

public class PageRecord extends StackRecord {
    private final PageContext page;

    PageRecord(PageContext page) {
        this.page = page;
    }

    public PageContext getPage() {
        return page;
    }
}
