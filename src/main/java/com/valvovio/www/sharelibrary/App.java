/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.valvovio.www.sharelibrary;

public class App {


}
