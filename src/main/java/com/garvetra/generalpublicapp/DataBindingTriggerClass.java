/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.garvetra.generalpublicapp;

public class DataBindingTriggerClass {
}
