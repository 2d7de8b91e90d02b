/*
 * Holds a public, mutable static base URL for a services API.
 */
package com.taltarex.sportsalways;

public class SportsAlwaysConfiguration {

    public static String verifyDeviceURL = "https://203.0.113.10/SportsAlways/Services/api/";

}
