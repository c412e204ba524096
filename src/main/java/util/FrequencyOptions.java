/*
 * Holds each module's period as a mutable static; Vision returns VisionPeriod from getPeriod.
 */
package util;

public class FrequencyOptions {
	
	// modules' periods
	public static long EnginePeriod = 80;
	public static long VisionPeriod = 0;
	public static long KeyPeriod = 10;
	public static long CommunicationClientPeriod = 50;
	public static long CommunicationServerPeriod = 50;
	
	public static long ControlPeriod = 100;
}
