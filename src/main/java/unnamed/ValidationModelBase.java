/*
 * Holds an immutable ValidationModel of two nullable strings and a boolean, with value equality
 * against any ValidationModel read through its accessors. hashCode mixes the fields the same way
 * as the other models here: it starts at 1000003 and multiplies by 1000003 between fields.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.teltazo.passenger.module.account.data.model.ValidationModel;

abstract class ValidationModelBase extends ValidationModel {

  ValidationModelBase(
      @Nullable String xid,
      @Nullable String testCaptchaId,
      boolean valid
  ) {
    this.xid = xid;
    this.testCaptchaId = testCaptchaId;
    this.valid = valid;
  }

  private final String xid;

  @SerializedName("xid")
  @Nullable
  @Override public String xid() {
    return xid;
  }

  private final String testCaptchaId;

  @SerializedName("testCaptchaId")
  @Nullable
  @Override public String testCaptchaId() {
    return testCaptchaId;
  }

  private final boolean valid;

  @SerializedName("valid")
  @Override public boolean valid() {
    return valid;
  }

  @Override public String toString() {
    return "ValidationModel{"
        + "xid=" + xid + ", "
        + "testCaptchaId=" + testCaptchaId + ", "
        + "valid=" + valid
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidationModel) {
      ValidationModel that = (ValidationModel) o;
      // Either string may be null, and a null matches only a null on the other side, never an
      // empty string.
      return ((this.xid == null) ? (that.xid() == null) : this.xid.equals(that.xid()))
           && ((this.testCaptchaId == null) ? (that.testCaptchaId() == null) : this.testCaptchaId.equals(that.testCaptchaId()))
           && (this.valid == that.valid());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1000003;
    h ^= (xid == null) ? 0 : xid.hashCode();
    h *= 1000003;
    h ^= (testCaptchaId == null) ? 0 : testCaptchaId.hashCode();
    h *= 1000003;
    // Maps true to 1231 and false to 1237, the same values that Boolean.hashCode returns.
    h ^= valid ? 1231 : 1237;
    return h;
  }
}
