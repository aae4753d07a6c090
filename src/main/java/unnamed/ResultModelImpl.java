/*
 * Concrete result envelope plus a Gson TypeAdapter that reads and writes it as a JSON object with
 * code, data, msg and desc. The adapter takes the generic argument of the requested ResultModel
 * type to choose the adapter for data. It fetches the Integer, String and payload adapters from
 * Gson on first use and caches each in a volatile field. Reading tolerates missing, null and
 * unknown keys. Writing emits the four names in a fixed order, with JSON null for absent values.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.teltazo.passenger.support.http.response.ResultModel;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ResultModelImpl<T> extends BaseResultModel<T> {
    ResultModelImpl(int code, @Nullable T data, @Nullable String msg, @Nullable String desc) {
        super(code, data, msg, desc);
    }

    public static final class ResultModelTypeAdapter<T> extends TypeAdapter<ResultModel<T>> {
        private final Type[] typeArgs;
        private final Gson gson;

        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<T> payloadAdapter;

        /**
         * The token's type must be parameterized; a raw ResultModel type fails this cast with
         * ClassCastException. typeArgs[0] is the payload type, e.g. User for ResultModel<User>.
         */
        public ResultModelTypeAdapter(Gson gson, TypeToken<? extends ResultModel<T>> typeToken) {
            ParameterizedType type = (ParameterizedType) typeToken.getType();
            this.typeArgs = type.getActualTypeArguments();
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, ResultModel<T> value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("code");
            // Pattern used for every cached adapter: read the field into a local once, fetch from
            // Gson only while it is unset, then store it. volatile makes the stored reference
            // visible to other threads.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            // code() is an int and is boxed for the Integer adapter.
            intAdapter.write(out, value.code());

            out.name("data");
            T payload = value.data();
            // Null data is written as a JSON null without loading the payload adapter, so a null
            // payload never needs typeArgs.
            if (payload == null) {
                out.nullValue();
            } else {
                TypeAdapter<T> payloadAdapter = this.payloadAdapter;
                if (payloadAdapter == null) {
                    payloadAdapter = (TypeAdapter<T>) this.gson.getAdapter(TypeToken.get(this.typeArgs[0]));
                    this.payloadAdapter = payloadAdapter;
                }
                payloadAdapter.write(out, payload);
            }

            out.name("msg");
            String msg = value.msg();
            if (msg == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, msg);
            }

            out.name("desc");
            String desc = value.desc();
            if (desc == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, desc);
            }

            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ResultModel<T> read(JsonReader in) throws IOException {
            // A JSON null in place of the whole envelope yields a null model, not one with default
            // fields.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            // These defaults stay for any key that is missing, e.g. {"code":200} gives code 200
            // and null data, msg and desc.
            int code = 0;
            T data = null;
            String msg = null;
            String desc = null;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and leaves the field at its default. For example,
                // {"code":null} reads as code 0 instead of unboxing a null Integer.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else {
                    switch (name) {
                        case "code":
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                intAdapter = this.gson.getAdapter(Integer.class);
                                this.intAdapter = intAdapter;
                            }
                            code = intAdapter.read(in);
                            break;
                        case "data":
                            TypeAdapter<T> payloadAdapter = this.payloadAdapter;
                            if (payloadAdapter == null) {
                                // The unchecked cast relies on typeArgs[0] being the same T the
                                // envelope carries.
                                payloadAdapter = (TypeAdapter<T>) this.gson.getAdapter(TypeToken.get(this.typeArgs[0]));
                                this.payloadAdapter = payloadAdapter;
                            }
                            data = payloadAdapter.read(in);
                            break;
                        case "msg":
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            msg = stringAdapter.read(in);
                            break;
                        case "desc":
                            // Reuses the local declared in the msg case, because all switch cases
                            // share one scope.
                            stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            desc = stringAdapter.read(in);
                            break;
                        default:
                            // Unknown keys are skipped whole, including nested objects or arrays,
                            // so extra server fields do not break parsing.
                            in.skipValue();
                    }
                }
            }
            in.endObject();

            // Always builds a ResultModelImpl, whatever ResultModel subtype the token named.
            return new ResultModelImpl<>(code, data, msg, desc);
        }
    }
}
