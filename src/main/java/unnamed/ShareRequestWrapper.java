/*
 * DataWrapper tying a ShareRequest to a DataSource, whose createModel supplies a new ShareDetail
 * on each call.
 */
package unnamed;

final class ShareRequestWrapper extends DataWrapper {

    final ShareRequest request;

    ShareRequestWrapper(ShareRequest request, DataSource dataSource) {
        super(dataSource);
        this.request = request;
    }

    @Override
    public JsonModel createModel() {
        return new ShareDetail();
    }
}
