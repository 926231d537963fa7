/*
 * A single public string, forgotpasswordrequest, null until set; nothing else.
 */
package com.talvevel.json;

public class ForgotPasswordRequest {
    public String forgotpasswordrequest;
}
