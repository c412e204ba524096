/*
 * Marker for commands that return a reading instead of only acting.
 */
package command;

public interface Query extends Command
{
}
