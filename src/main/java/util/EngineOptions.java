/*
 * Declares an engine settings class that has no members.
 */
package util;

public class EngineOptions { }
