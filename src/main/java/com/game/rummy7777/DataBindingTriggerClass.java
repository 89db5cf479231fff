/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.game.rummy7777;

public class DataBindingTriggerClass {
}
