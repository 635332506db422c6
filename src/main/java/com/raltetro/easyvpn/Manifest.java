/*
 * Holds the app's custom permission name as a string constant.
 */
package com.raltetro.easyvpn;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.raltetro.easyvpn.permission.C2D_MESSAGE";
  }
}
