/*
 * Stores a TokenModel made of three nullable strings, three long values and an optional nested
 * MqttAccount, all fixed at construction. equals and hashCode treat null as a value of its own.
 * Two models match when each reference field is null on both sides or equal, and each long is
 * identical. toString includes every field and uses MqttAccount's toString for the nested account.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.teltazo.passenger.module.account.data.model.MqttAccount;
import com.teltazo.passenger.module.account.data.model.TokenModel;

abstract class TokenModelBase extends TokenModel {

  /**
   * No argument is checked: every reference parameter may be null, and the longs accept any value,
   * including zero or negative.
   */
  TokenModelBase(
      @Nullable String accessToken,
      @Nullable String refreshToken,
      long expiresIn,
      long refreshExpiresIn,
      long uid,
      @Nullable MqttAccount mqttAccount,
      @Nullable String sData
  ) {
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
    this.expiresIn = expiresIn;
    this.refreshExpiresIn = refreshExpiresIn;
    this.uid = uid;
    this.mqttAccount = mqttAccount;
    this.sData = sData;
  }

  private final String accessToken;

  @SerializedName("accessToken")
  @Nullable
  @Override public String accessToken() {
    return accessToken;
  }

  private final String refreshToken;

  @SerializedName("refreshToken")
  @Nullable
  @Override public String refreshToken() {
    return refreshToken;
  }

  private final long expiresIn;

  @SerializedName("expiresIn")
  @Override public long expiresIn() {
    return expiresIn;
  }

  private final long refreshExpiresIn;

  @SerializedName("refreshExpiresIn")
  @Override public long refreshExpiresIn() {
    return refreshExpiresIn;
  }

  private final long uid;

  @SerializedName("uid")
  @Override public long uid() {
    return uid;
  }

  private final MqttAccount mqttAccount;

  @SerializedName("mqttAccount")
  @Nullable
  @Override public MqttAccount mqttAccount() {
    return mqttAccount;
  }

  private final String sData;

  @SerializedName("sData")
  @Nullable
  @Override public String sData() {
    return sData;
  }

  @Override public String toString() {
    return "TokenModel{"
        + "accessToken=" + accessToken + ", "
        + "refreshToken=" + refreshToken + ", "
        + "expiresIn=" + expiresIn + ", "
        + "refreshExpiresIn=" + refreshExpiresIn + ", "
        + "uid=" + uid + ", "
        + "mqttAccount=" + mqttAccount + ", "
        + "sData=" + sData
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenModel) {
      TokenModel that = (TokenModel) o;
      // When this side is null, the other side must also be null; otherwise equals decides, so a
      // null on the other side alone gives false. The nested account is compared through
      // MqttAccount equals, that is, by its four strings.
      return ((this.accessToken == null) ? (that.accessToken() == null) : this.accessToken.equals(that.accessToken()))
           && ((this.refreshToken == null) ? (that.refreshToken() == null) : this.refreshToken.equals(that.refreshToken()))
           && (this.expiresIn == that.expiresIn())
           && (this.refreshExpiresIn == that.refreshExpiresIn())
           && (this.uid == that.uid())
           && ((this.mqttAccount == null) ? (that.mqttAccount() == null) : this.mqttAccount.equals(that.mqttAccount()))
           && ((this.sData == null) ? (that.sData() == null) : this.sData.equals(that.sData()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1000003;
    // A null reference contributes 0 before the multiply, so a null field hashes the same as one
    // whose hash is 0.
    h ^= (accessToken == null) ? 0 : accessToken.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    h *= 1000003;
    // Folds the 64-bit value into 32 bits by XORing its high half onto its low half, which gives
    // the same result as Long.hashCode. For example, expiresIn 7200 has a zero high half and
    // contributes 7200, while a uid of 4294967296 has high half 1 and low half 0 and contributes
    // 1.
    h ^= (int) ((expiresIn >>> 32) ^ expiresIn);
    h *= 1000003;
    h ^= (int) ((refreshExpiresIn >>> 32) ^ refreshExpiresIn);
    h *= 1000003;
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    h ^= (mqttAccount == null) ? 0 : mqttAccount.hashCode();
    h *= 1000003;
    h ^= (sData == null) ? 0 : sData.hashCode();
    return h;
  }
}
