/*
 * Holds one immutable server response envelope of code, data, msg and desc, and gives it value
 * semantics. The accessors return the stored fields unchanged. equals accepts any ResultModel, not
 * only this subclass, so two envelopes from different implementations compare equal when their
 * four fields match. hashCode mixes the same four fields, so equal values hash alike.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.teltazo.passenger.support.http.response.ResultModel;

/**
 * data层返回的数据
 * 网络模块约定的data是一个jsonObject{code:xxx,msg:xxx,data:{xxx}}
 */
abstract class BaseResultModel<T> extends ResultModel<T> {
    private final int code;
    private final T data;
    private final String msg;
    private final String desc;

    /**
     * data, msg and desc may be null; every method below handles that with null-safe checks.
     */
    BaseResultModel(int code, @Nullable T data, @Nullable String msg, @Nullable String desc) {
        this.code = code;
        this.data = data;
        this.msg = msg;
        this.desc = desc;
    }

    @Override
    @SerializedName("code")
    public int code() {
        return code;
    }

    @Nullable
    @Override
    @SerializedName("data")
    public T data() {
        return data;
    }

    @Nullable
    @Override
    @SerializedName("msg")
    public String msg() {
        return msg;
    }

    @Nullable
    @Override
    @SerializedName("desc")
    public String desc() {
        return desc;
    }

    @Override
    public String toString() {
        return "ResultModel{code=" + code + ", data=" + data + ", msg=" + msg + ", desc=" + desc + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Code is compared as an int. The nullable fields match when both are null or when equals
        // agrees.
        if (o instanceof ResultModel) {
            ResultModel<?> that = (ResultModel<?>) o;
            return code == that.code()
                    && (data == null ? that.data() == null : data.equals(that.data()))
                    && (msg == null ? that.msg() == null : msg.equals(that.msg()))
                    && (desc == null ? that.desc() == null : desc.equals(that.desc()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, with 0
        // for a null field. For example, code 0 with all else null gives 1000003^4.
        int h = 1;
        h *= 1000003;
        h ^= code;
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        h *= 1000003;
        h ^= (desc == null) ? 0 : desc.hashCode();
        return h;
    }
}
