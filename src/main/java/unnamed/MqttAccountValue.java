/*
 * Gives MqttAccountBase a concrete final type and a Gson TypeAdapter that turns MqttAccount values
 * into JSON objects and back. write emits all four keys in a fixed order and writes null for any
 * accessor that returns null. read accepts keys in any order, ignores unknown keys and JSON nulls,
 * and builds an MqttAccountValue from what it found. The adapter asks its Gson instance for the
 * String adapter on first use and keeps it in a field for later calls.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.teltazo.passenger.module.account.data.model.MqttAccount;

import java.io.IOException;

public final class MqttAccountValue extends MqttAccountBase {

  /**
   * Package-private, so outside this package instances come from the adapter's read.
   */
  MqttAccountValue(
      String clientId,
      String password,
      String serverSsl,
      String username
  ) {
    super(clientId, password, serverSsl, username);
  }

  /**
   * The only mutable state is the lazily filled stringAdapter, so one instance can serve many
   * write and read calls.
   */
  public static final class MqttAccountTypeAdapter extends TypeAdapter<MqttAccount> {
    
    private final com.google.gson.Gson gson;
    /**
     * Filled on the first string read or write; volatile so that a reference stored by one thread
     * is seen by others.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    
    public MqttAccountTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter out, MqttAccount value) throws IOException {
      // A null account becomes JSON null rather than an empty object, which matches the NULL check
      // at the start of read.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("clientId");
      if (value.clientId() == null) {
        out.nullValue();
      } else {
        // Copies the field into a local so the null check and the write use the same reference,
        // even if another thread stores the field in between.
        com.google.gson.TypeAdapter<String> _stringAdapter = stringAdapter;
        if (_stringAdapter == null) {
          _stringAdapter = gson.getAdapter(String.class);
          stringAdapter = _stringAdapter;
        }
        _stringAdapter.write(out, value.clientId());
      }
      out.name("password");
      if (value.password() == null) {
        out.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> _stringAdapter = stringAdapter;
        if (_stringAdapter == null) {
          _stringAdapter = gson.getAdapter(String.class);
          stringAdapter = _stringAdapter;
        }
        _stringAdapter.write(out, value.password());
      }
      out.name("serverSsl");
      if (value.serverSsl() == null) {
        out.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> _stringAdapter = stringAdapter;
        if (_stringAdapter == null) {
          _stringAdapter = gson.getAdapter(String.class);
          stringAdapter = _stringAdapter;
        }
        _stringAdapter.write(out, value.serverSsl());
      }
      out.name("username");
      if (value.username() == null) {
        out.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> _stringAdapter = stringAdapter;
        if (_stringAdapter == null) {
          _stringAdapter = gson.getAdapter(String.class);
          stringAdapter = _stringAdapter;
        }
        _stringAdapter.write(out, value.username());
      }
      out.endObject();
    }
    @Override
    public MqttAccount read(JsonReader in) throws IOException {
      // A JSON null at the top level yields a null MqttAccount; nextNull must consume the token so
      // the reader advances.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String clientId = null;
      String password = null;
      String serverSsl = null;
      String username = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A key whose value is null is consumed and skipped, so its local stays null; for example,
        // {"clientId":null} behaves like omitting clientId.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "clientId": {
            TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              _stringAdapter = gson.getAdapter(String.class);
              stringAdapter = _stringAdapter;
            }
            clientId = _stringAdapter.read(in);
            continue;
          }
          case "password": {
            TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              _stringAdapter = gson.getAdapter(String.class);
              stringAdapter = _stringAdapter;
            }
            password = _stringAdapter.read(in);
            continue;
          }
          case "serverSsl": {
            TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              _stringAdapter = gson.getAdapter(String.class);
              stringAdapter = _stringAdapter;
            }
            serverSsl = _stringAdapter.read(in);
            continue;
          }
          case "username": {
            TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              _stringAdapter = gson.getAdapter(String.class);
              stringAdapter = _stringAdapter;
            }
            username = _stringAdapter.read(in);
            continue;
          }
          // For an unrecognized key, its whole value is skipped, including nested objects or
          // arrays, so extra keys do not break parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // If any of the four keys is absent or null, its local stays null and the MqttAccountBase
      // constructor throws a NullPointerException naming it. If a key appears twice, the last
      // non-null value wins.
      return new MqttAccountValue(clientId, password, serverSsl, username);
    }
  }
}
