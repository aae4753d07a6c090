/*
 * A Provision holding one required string, which it returns as its content; equals accepts any
 * Provision with equal content, and the hash depends only on that string.
 */
package unnamed;

import com.teltazo.passenger.module.secure.bean.Provision;

abstract class ProvisionBase extends Provision {

  private final String sData;

  ProvisionBase(String sData) {
    // Rejecting null here means equals, hashCode and getContent never face a null sData.
    if (sData == null) {
      throw new NullPointerException("Null sData");
    }
    this.sData = sData;
  }

  @Override
  public String getContent() {
    return sData;
  }

  @Override
  public String toString() {
    return "Provision{"
        + "sData=" + sData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Provision) {
      Provision that = (Provision) o;
      // Compares with getContent so that other Provision subclasses with the same content count as
      // equal.
      return (this.sData.equals(that.getContent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The result is (1 * 1000003) ^ sData.hashCode(), so equal contents give equal hashes.
    h$ *= 1000003;
    h$ ^= sData.hashCode();
    return h$;
  }

}
