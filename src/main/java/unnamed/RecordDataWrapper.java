/*
 * A DataWrapper that keeps a Record alongside its source; createModel returns a new UserInfo on
 * every call.
 */
package unnamed;

final public class RecordDataWrapper extends DataWrapper {

  final Record record;

  public RecordDataWrapper(Record record, DataSource source) {
    super(source);
    this.record = record;
  }

  @Override
  final public JsonModel createModel() {
    return new UserInfo();
  }
}
