/*
 * Declares an abstract YunOssToken holding three strings. securityToken and accessKeySecret may be
 * null, but accessKeyId is required and is checked in the constructor. Its accessors carry
 * snake_case serialized names such as access_key_id, unlike the camelCase keys of the other models
 * here. equals and hashCode compare and mix all three fields, treating null as a value of its own
 * for the two optional ones.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.teltazo.passenger.module.account.data.model.YunOssToken;

abstract class YunOssTokenValue extends YunOssToken {

  YunOssTokenValue(
      @Nullable String securityToken,
      @Nullable String accessKeySecret,
      String accessKeyId
  ) {
    this.securityToken = securityToken;
    this.accessKeySecret = accessKeySecret;
    // Only accessKeyId is checked, after the two optional fields are assigned, and a null here
    // aborts construction with a NullPointerException.
    if (accessKeyId == null) {
      throw new NullPointerException("Null accessKeyId");
    }
    this.accessKeyId = accessKeyId;
  }

  private final String securityToken;

  @SerializedName("security_token")
  @Nullable
  @Override public String securityToken() {
    return securityToken;
  }

  private final String accessKeySecret;

  @SerializedName("access_key_secret")
  @Nullable
  @Override public String accessKeySecret() {
    return accessKeySecret;
  }

  private final String accessKeyId;

  @SerializedName("access_key_id")
  @Override public String accessKeyId() {
    return accessKeyId;
  }

  @Override public String toString() {
    return "YunOssToken{"
        + "securityToken=" + securityToken + ", "
        + "accessKeySecret=" + accessKeySecret + ", "
        + "accessKeyId=" + accessKeyId
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof YunOssToken) {
      YunOssToken that = (YunOssToken) o;
      return ((this.securityToken == null) ? (that.securityToken() == null) : this.securityToken.equals(that.securityToken()))
           && ((this.accessKeySecret == null) ? (that.accessKeySecret() == null) : this.accessKeySecret.equals(that.accessKeySecret()))
           && (this.accessKeyId.equals(that.accessKeyId()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1000003;
    h ^= (securityToken == null) ? 0 : securityToken.hashCode();
    h *= 1000003;
    h ^= (accessKeySecret == null) ? 0 : accessKeySecret.hashCode();
    h *= 1000003;
    h ^= accessKeyId.hashCode();
    return h;
  }
}
