/*
 * Holds permission name constants for the app package, here only C2D_MESSAGE.
 */
package com.synodex.welverix;

public final class Manifest {
  
  public static final class permission {
    public static final String C2D_MESSAGE="com.synodex.welverix.permission.C2D_MESSAGE";
  }
}
