// Stand-in for the SDK's user manager. Signing in is a stand-in too: the sign-in service can't be
// had, so login() only records that the user is signed in, for as long as the app runs.
package com.meijvd.common;

public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private boolean login;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    public void login() {
        login = true;
    }
}
