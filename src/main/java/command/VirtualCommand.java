/*
 * Marker implemented by the enums that name command kinds for the factories.
 */
package command;

public interface VirtualCommand
{

}
