/*
 * Gives a YunOssToken value built from three strings, along with a Gson adapter that converts it
 * to and from JSON. write always emits the keys security_token, access_key_secret and
 * access_key_id, using JSON null for null fields. read accepts those keys in any order, skips
 * unknown keys and leaves absent or null keys as null. Both directions share one String adapter
 * that is fetched from Gson on first use and cached in a volatile field.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.teltazo.passenger.module.account.data.model.YunOssToken;

import java.io.IOException;

public final class OssToken extends YunOssTokenValue {

  /**
   * Package-private, so outside this package instances come from the adapter's read.
   */
  OssToken(@Nullable String securityToken, @Nullable String accessKeySecret,
      String accessKeyId) {
    super(securityToken, accessKeySecret, accessKeyId);
  }

  public static final class OssTokenAdapter extends TypeAdapter<YunOssToken> {

    private final Gson gson;
    /**
     * Filled lazily; if two threads race, both fetch the adapter from gson and either stored value
     * serves later calls.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public OssTokenAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, YunOssToken value)
        throws IOException {
      if (value == null) {
        // A null token becomes JSON null rather than an empty object.
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("security_token");
      // All three keys are written even when their values are null; for example, a token with only
      // an access key id gives
      // {"security_token":null,"access_key_secret":null,"access_key_id":"…"}.
      if (value.securityToken() != null) {
        // Reads the volatile field into a local once, so the null check and the write use the same
        // reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.securityToken());
      } else {
        out.nullValue();
      }
      out.name("access_key_secret");
      if (value.accessKeySecret() != null) {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.accessKeySecret());
      } else {
        out.nullValue();
      }
      out.name("access_key_id");
      if (value.accessKeyId() != null) {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.accessKeyId());
      } else {
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public YunOssToken read(JsonReader in)
        throws IOException {
      // A JSON null where the object should be consumes that token and returns null instead of a
      // token.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String securityToken = null;
      String accessKeySecret = null;
      String accessKeyId = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A null value is consumed and skipped so that the field stays null and never reaches the
        // string adapter.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "security_token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            securityToken = stringAdapter.read(in);
            break;
          }
          case "access_key_secret": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            accessKeySecret = stringAdapter.read(in);
            break;
          }
          case "access_key_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            accessKeyId = stringAdapter.read(in);
            break;
          }
          default: {
            // Unknown keys have their whole value skipped, including nested objects, so that
            // parsing continues at the next key.
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      // Keys missing from the input leave their fields null; for example, {} gives a token with
      // all three fields null.
      return new OssToken(securityToken, accessKeySecret, accessKeyId);
    }
  }
}
