/*
 * Tests whether the whole text is 11 digits starting with 1, such as "12345678901".
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberUtils {

    public static boolean isPhoneNumber(String text) {
        Pattern pattern = Pattern.compile("^1\\d{10}");
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }



}
