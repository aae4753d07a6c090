package unnamed;

/**
 * The request to run again once a risk check (the drag captcha) has passed.
 */
public interface ValidateData {

    void onValidated();
}
