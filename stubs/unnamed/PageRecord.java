/*
 * Stand-in for the host map application's page stack entry that holds a page.
 */
package unnamed;

public class PageRecord extends StackRecord {
    private final LoginRequest page;

    PageRecord(LoginRequest page) {
        this.page = page;
    }

    public LoginRequest getPage() {
        return page;
    }
}
