/*
 * A record keyed by a final string, with a public mutable count that starts at zero.
 */
package unnamed;

final public class Record {

  public final String key;
  private boolean closed = false;
  public int count;

  public Record(String key) {
    this.key = key;
  }
}
