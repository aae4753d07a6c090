/*
 * Pairs TokenModelBase with a Gson TypeAdapter that reads and writes a TokenModel as one JSON
 * object, with a nested object under mqttAccount. write emits all seven keys in a fixed order,
 * writing JSON null for null references and always writing the three longs. read starts its locals
 * at null or 0, overwrites them as matching keys arrive in any order, and constructs a
 * TokenModelValue at the end. The nested account is handled by whatever adapter the Gson instance
 * resolves for MqttAccount, and each of the three adapters is looked up once and kept in a field.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.teltazo.passenger.module.account.data.model.MqttAccount;
import com.teltazo.passenger.module.account.data.model.TokenModel;

import java.io.IOException;

public final class TokenModelValue extends TokenModelBase {

  /**
   * Unlike the MqttAccountValue and ValidationModelValue constructors, this one is public, so code
   * outside the package can build tokens directly.
   */
  public TokenModelValue(
      @Nullable String accessToken,
      @Nullable String refreshToken,
      long expiresIn,
      long refreshExpiresIn,
      long uid,
      @Nullable MqttAccount mqttAccount,
      @Nullable String sData
  ) {
    super(accessToken, refreshToken, expiresIn, refreshExpiresIn, uid, mqttAccount, sData);
  }

  public static final class TokenModelTypeAdapter extends TypeAdapter<TokenModel> {
    
    private final com.google.gson.Gson gson;
    /**
     * The three cached adapters are filled independently on first need; volatile makes a stored
     * reference visible to other threads.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    private volatile com.google.gson.TypeAdapter<Long> longAdapter;
    private volatile com.google.gson.TypeAdapter<MqttAccount> mqttAccountAdapter;
    
    public TokenModelTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter out, TokenModel value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("accessToken");
      if (value.accessToken() == null) {
        out.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> _stringAdapter = stringAdapter;
        if (_stringAdapter == null) {
          _stringAdapter = gson.getAdapter(String.class);
          stringAdapter = _stringAdapter;
        }
        _stringAdapter.write(out, value.accessToken());
      }
      out.name("refreshToken");
      if (value.refreshToken() == null) {
        out.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> _stringAdapter = stringAdapter;
        if (_stringAdapter == null) {
          _stringAdapter = gson.getAdapter(String.class);
          stringAdapter = _stringAdapter;
        }
        _stringAdapter.write(out, value.refreshToken());
      }
      out.name("expiresIn");
      // The long accessors return primitives, so each value is boxed to Long for the adapter and
      // is never written as null. A model built with zero times writes 0 here rather than leaving
      // the key out.
      com.google.gson.TypeAdapter<Long> _longAdapter = longAdapter;
      if (_longAdapter == null) {
        _longAdapter = gson.getAdapter(Long.class);
        longAdapter = _longAdapter;
      }
      _longAdapter.write(out, value.expiresIn());
      out.name("refreshExpiresIn");
      // Each long key rereads the shared field, so after the first lookup the later keys reuse the
      // stored adapter.
      com.google.gson.TypeAdapter<Long> _longAdapter2 = longAdapter;
      if (_longAdapter2 == null) {
        _longAdapter2 = gson.getAdapter(Long.class);
        longAdapter = _longAdapter2;
      }
      _longAdapter2.write(out, value.refreshExpiresIn());
      out.name("uid");
      com.google.gson.TypeAdapter<Long> _longAdapter3 = longAdapter;
      if (_longAdapter3 == null) {
        _longAdapter3 = gson.getAdapter(Long.class);
        longAdapter = _longAdapter3;
      }
      _longAdapter3.write(out, value.uid());
      out.name("mqttAccount");
      if (value.mqttAccount() == null) {
        out.nullValue();
      } else {
        // Delegates to the MqttAccount adapter that the Gson instance resolves, which writes the
        // nested object inside the current one.
        com.google.gson.TypeAdapter<MqttAccount> _mqttAccountAdapter = mqttAccountAdapter;
        if (_mqttAccountAdapter == null) {
          _mqttAccountAdapter = gson.getAdapter(MqttAccount.class);
          mqttAccountAdapter = _mqttAccountAdapter;
        }
        _mqttAccountAdapter.write(out, value.mqttAccount());
      }
      out.name("sData");
      if (value.sData() == null) {
        out.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> _stringAdapter = stringAdapter;
        if (_stringAdapter == null) {
          _stringAdapter = gson.getAdapter(String.class);
          stringAdapter = _stringAdapter;
        }
        _stringAdapter.write(out, value.sData());
      }
      out.endObject();
    }
    @Override
    public TokenModel read(JsonReader in) throws IOException {
      // A JSON null at the top level gives a null TokenModel once nextNull has consumed it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String accessToken = null;
      String refreshToken = null;
      // Longs start at 0, so an absent or null expiresIn, refreshExpiresIn or uid reads as 0 and
      // cannot be told apart from an explicit 0.
      long expiresIn = 0;
      long refreshExpiresIn = 0;
      long uid = 0;
      MqttAccount mqttAccount = null;
      String sData = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value is consumed and its key ignored, which leaves the earlier value in place.
        // For example, {"uid":5,"uid":null} ends with uid 5, and so does {"uid":null,"uid":5}.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "accessToken": {
            TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              _stringAdapter = gson.getAdapter(String.class);
              stringAdapter = _stringAdapter;
            }
            accessToken = _stringAdapter.read(in);
            continue;
          }
          case "refreshToken": {
            TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              _stringAdapter = gson.getAdapter(String.class);
              stringAdapter = _stringAdapter;
            }
            refreshToken = _stringAdapter.read(in);
            continue;
          }
          case "expiresIn": {
            TypeAdapter<Long> _longAdapter = longAdapter;
            if (_longAdapter == null) {
              _longAdapter = gson.getAdapter(Long.class);
              longAdapter = _longAdapter;
            }
            // The Long result is unboxed into the primitive local; a JSON null never reaches this
            // point because it was skipped above.
            expiresIn = _longAdapter.read(in);
            continue;
          }
          case "refreshExpiresIn": {
            TypeAdapter<Long> _longAdapter = longAdapter;
            if (_longAdapter == null) {
              _longAdapter = gson.getAdapter(Long.class);
              longAdapter = _longAdapter;
            }
            refreshExpiresIn = _longAdapter.read(in);
            continue;
          }
          case "uid": {
            TypeAdapter<Long> _longAdapter = longAdapter;
            if (_longAdapter == null) {
              _longAdapter = gson.getAdapter(Long.class);
              longAdapter = _longAdapter;
            }
            uid = _longAdapter.read(in);
            continue;
          }
          case "mqttAccount": {
            TypeAdapter<MqttAccount> _mqttAccountAdapter = mqttAccountAdapter;
            if (_mqttAccountAdapter == null) {
              _mqttAccountAdapter = gson.getAdapter(MqttAccount.class);
              mqttAccountAdapter = _mqttAccountAdapter;
            }
            // The delegated adapter reads the nested object fully, leaving the reader at the next
            // key of this object.
            mqttAccount = _mqttAccountAdapter.read(in);
            continue;
          }
          case "sData": {
            TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              _stringAdapter = gson.getAdapter(String.class);
              stringAdapter = _stringAdapter;
            }
            sData = _stringAdapter.read(in);
            continue;
          }
          // For an unknown key, its entire value is skipped, so extra fields do not affect the
          // result.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // No key is required, so any object, even {}, yields a TokenModelValue with null strings, a
      // null account and zero longs.
      return new TokenModelValue(accessToken, refreshToken, expiresIn, refreshExpiresIn, uid, mqttAccount, sData);
    }
  }
}
