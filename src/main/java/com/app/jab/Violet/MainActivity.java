package com.app.jab.Violet;

import Model.User;

/**
 * The sign-in screen is not in this source: only the user it signs in is kept here.
 */
public class MainActivity {
    public static User user;
}
