/*
 * Pairs the concrete provision with a Gson adapter that maps it to a JSON object holding one
 * "sData" key. write turns a null provision into JSON null and otherwise writes sData, or null if
 * the content is null. read returns null for JSON null, skips other keys and builds an
 * SDataProvision from sData. The String adapter is fetched from Gson on first use and cached.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.teltazo.passenger.module.secure.bean.Provision;

import java.io.IOException;

public final class SDataProvision extends ProvisionBase {

  SDataProvision(String sData) {
    super(sData);
  }

  public static final class SDataProvisionAdapter extends TypeAdapter<Provision> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    public SDataProvisionAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Provision value)
        throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("sData");
      // The value may be any Provision, so a null getContent is written as JSON null.
      if (value.getContent() != null) {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getContent());
      } else {
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public Provision read(JsonReader in)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String sData = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A null sData value is skipped, so sData stays null just as if the key were absent.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "sData": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            sData = stringAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      // If sData is still null, for example for {} or {"sData":null}, the ProvisionBase
      // constructor throws NullPointerException and read fails.
      return new SDataProvision(sData);
    }
  }
}
