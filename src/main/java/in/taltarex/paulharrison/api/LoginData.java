package in.taltarex.paulharrison.api;

/**
 * The sign-in request: the member's mobile number.
 */
public class LoginData {
    private String mobile;

    public LoginData(String mobile) {
        this.mobile = mobile;
    }
}
