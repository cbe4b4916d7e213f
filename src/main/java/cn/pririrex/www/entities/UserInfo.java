/*
 * Holds only the user's bound third-party account names, which may be null.
 */
package cn.pririrex.www.entities;

/**
 * The signed-in user.
 */
public class UserInfo {

    private AuthInfo.ThirdPartyInfo third;

    public AuthInfo.ThirdPartyInfo getThird() {
        return third;
    }
}
