/*
 * Provides the final ValidationModel type and a Gson TypeAdapter that maps it to a JSON object
 * with xid, testCaptchaId and valid keys. write always emits the three keys, with JSON null for a
 * null string and a JSON boolean for valid. read accepts the keys in any order, skips unknown keys
 * and JSON nulls, and builds a ValidationModelValue. The String and Boolean adapters are requested
 * from the Gson instance on first use and kept in volatile fields.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.teltazo.passenger.module.account.data.model.ValidationModel;

import java.io.IOException;

public final class ValidationModelValue extends ValidationModelBase {

  /**
   * Package-private, so outside this package instances come from the adapter's read.
   */
  ValidationModelValue(
      @Nullable String xid,
      @Nullable String testCaptchaId,
      boolean valid
  ) {
    super(xid, testCaptchaId, valid);
  }

  public static final class ValidationModelTypeAdapter extends TypeAdapter<ValidationModel> {
    
    private final com.google.gson.Gson gson;
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    private volatile com.google.gson.TypeAdapter<Boolean> booleanAdapter;
    
    public ValidationModelTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter out, ValidationModel value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("xid");
      if (value.xid() == null) {
        out.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> _stringAdapter = stringAdapter;
        if (_stringAdapter == null) {
          _stringAdapter = gson.getAdapter(String.class);
          stringAdapter = _stringAdapter;
        }
        _stringAdapter.write(out, value.xid());
      }
      out.name("testCaptchaId");
      if (value.testCaptchaId() == null) {
        out.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> _stringAdapter = stringAdapter;
        if (_stringAdapter == null) {
          _stringAdapter = gson.getAdapter(String.class);
          stringAdapter = _stringAdapter;
        }
        _stringAdapter.write(out, value.testCaptchaId());
      }
      out.name("valid");
      // valid is a primitive, so it is boxed and always written, never as null.
      com.google.gson.TypeAdapter<Boolean> _booleanAdapter = booleanAdapter;
      if (_booleanAdapter == null) {
        _booleanAdapter = gson.getAdapter(Boolean.class);
        booleanAdapter = _booleanAdapter;
      }
      _booleanAdapter.write(out, value.valid());
      out.endObject();
    }
    @Override
    public ValidationModel read(JsonReader in) throws IOException {
      // A JSON null at the top level yields a null model after nextNull consumes it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String xid = null;
      String testCaptchaId = null;
      // Starts as false, so an absent or null valid key reads as false; for example, {"xid":"a"}
      // becomes xid "a", testCaptchaId null and valid false.
      boolean valid = false;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values are consumed and skipped, which leaves the defaults or earlier values in
        // place.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "xid": {
            TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              _stringAdapter = gson.getAdapter(String.class);
              stringAdapter = _stringAdapter;
            }
            xid = _stringAdapter.read(in);
            continue;
          }
          case "testCaptchaId": {
            TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              _stringAdapter = gson.getAdapter(String.class);
              stringAdapter = _stringAdapter;
            }
            testCaptchaId = _stringAdapter.read(in);
            continue;
          }
          case "valid": {
            TypeAdapter<Boolean> _booleanAdapter = booleanAdapter;
            if (_booleanAdapter == null) {
              _booleanAdapter = gson.getAdapter(Boolean.class);
              booleanAdapter = _booleanAdapter;
            }
            // The Boolean result is unboxed into valid; null cannot arrive here because JSON null
            // was skipped above.
            valid = _booleanAdapter.read(in);
            continue;
          }
          default: {
            // For an unknown key, skipValue discards its whole value, including any nested
            // structures.
            in.skipValue();
          }
        }
      }
      in.endObject();
      // No key is required, and for a duplicated key the last non-null value is kept.
      return new ValidationModelValue(xid, testCaptchaId, valid);
    }
  }
}
