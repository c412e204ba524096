/*
 * Root marker type for every command; Serializable so instances can pass through Java object
 * serialization.
 */
package command;

import java.io.Serializable;

public interface Command extends Serializable
{

}
