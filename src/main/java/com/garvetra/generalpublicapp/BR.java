/*
 * Declares one public integer constant, _all, fixed at zero and never reassigned.
 */
package com.garvetra.generalpublicapp;

public class BR {
    public static final int _all = 0;
}
