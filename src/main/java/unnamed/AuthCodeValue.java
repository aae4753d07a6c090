/*
 * Holds one auth code string and converts AuthCode objects to and from a JSON object with a single
 * "code" field using Gson. The nested adapter writes JSON null for a null object. Otherwise it
 * writes "code" as null or through Gson's String adapter. On reading, it skips unknown names and
 * null values, then builds an AuthCodeValue from whatever code it found.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.teltazo.passenger.module.account.data.model.AuthCode;

import java.io.IOException;

public final class AuthCodeValue extends AuthCodeBase {

  AuthCodeValue(
      String code
  ) {
    super(code);
  }

  public static final class AuthCodeTypeAdapter extends TypeAdapter<AuthCode> {
    
    private final com.google.gson.Gson gson;
    /**
     * Fetched from Gson on first use and then reused; two threads starting at once may each fetch
     * it, which is harmless.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    
    public AuthCodeTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter out, AuthCode value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("code");
      if (value.code() == null) {
        out.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> _stringAdapter = stringAdapter;
        if (_stringAdapter == null) {
          _stringAdapter = gson.getAdapter(String.class);
          stringAdapter = _stringAdapter;
        }
        _stringAdapter.write(out, value.code());
      }
      out.endObject();
    }
    @Override
    public AuthCode read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String code = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value leaves code unset, so {"code": null} reads the same as {} and yields a null
        // code.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "code": {
            TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              _stringAdapter = gson.getAdapter(String.class);
              stringAdapter = _stringAdapter;
            }
            code = _stringAdapter.read(in);
            continue;
          }
          default: {
            // Unknown fields are consumed whole so the next nextName call lands on a name.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AuthCodeValue(code);
    }
  }
}
