/*
 * A checked exception carrying only a message; callers must declare it or catch it.
 */
package com.zalnenex.avatarmakerapp.utils;

public class PermissionNotGrantedException extends Exception {

    public PermissionNotGrantedException(String message) {
        super(message);
    }
}
