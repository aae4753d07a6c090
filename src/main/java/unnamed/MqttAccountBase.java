/*
 * Holds an immutable MqttAccount whose four string fields must all be non-null. The constructor
 * enforces this, so equals, hashCode and toString can use the fields without null checks. Equality
 * is by value against any MqttAccount, read through that object's accessors, so an instance can
 * equal a different subclass that carries the same four strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.teltazo.passenger.module.account.data.model.MqttAccount;

abstract class MqttAccountBase extends MqttAccount {

  MqttAccountBase(
      String clientId,
      String password,
      String serverSsl,
      String username
  ) {
    // Each field is checked before it is assigned, in declaration order, so a null clientId fails
    // first and the message names only the first null argument.
    if (clientId == null) {
      throw new NullPointerException("Null clientId");
    }
    this.clientId = clientId;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    if (serverSsl == null) {
      throw new NullPointerException("Null serverSsl");
    }
    this.serverSsl = serverSsl;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
  }

  private final String clientId;

  @SerializedName("clientId")
  @Override public String clientId() {
    return clientId;
  }

  private final String password;

  @SerializedName("password")
  @Override public String password() {
    return password;
  }

  private final String serverSsl;

  @SerializedName("serverSsl")
  @Override public String serverSsl() {
    return serverSsl;
  }

  private final String username;

  @SerializedName("username")
  @Override public String username() {
    return username;
  }

  @Override public String toString() {
    return "MqttAccount{"
        + "clientId=" + clientId + ", "
        + "password=" + password + ", "
        + "serverSsl=" + serverSsl + ", "
        + "username=" + username
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors rather than its fields, because it may be any
    // MqttAccount implementation. A null returned by one of those accessors makes the comparison
    // false rather than throwing.
    if (o instanceof MqttAccount) {
      MqttAccount that = (MqttAccount) o;
      return (this.clientId.equals(that.clientId()))
           && (this.password.equals(that.password()))
           && (this.serverSsl.equals(that.serverSsl()))
           && (this.username.equals(that.username()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Starts at 1000003, then for each field XORs in that field's hash and multiplies by 1000003,
    // with int arithmetic wrapping on overflow. Field order matters, so swapping the password and
    // username values changes the result.
    int h = 1000003;
    h ^= clientId.hashCode();
    h *= 1000003;
    h ^= password.hashCode();
    h *= 1000003;
    h ^= serverSsl.hashCode();
    h *= 1000003;
    h ^= username.hashCode();
    return h;
  }
}
