package unnamed;

import com.google.gson.annotations.SerializedName;
import com.teltazo.passenger.module.account.data.model.AuthCode;

abstract class AuthCodeBase extends AuthCode {


    AuthCodeBase(String code) {
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.codeValue = code;
    }

    private final String codeValue;

    /**
     * @return The value of the {@code code} attribute
     */
    @Override
    @SerializedName("code")
    public String code() {
        return codeValue;
    }

    /**
     * This instance is equal to all instances of {@code AuthCode} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof AuthCode
                && codeValue.equals(((AuthCode) another).code());
    }

    /**
     * Computes a hash code from attributes: {@code code}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        return 1000003 ^ codeValue.hashCode();
    }

    /**
     * Prints the value {@code AuthCode} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "AuthCode{"
                + "code=" + codeValue
                + "}";
    }
}
