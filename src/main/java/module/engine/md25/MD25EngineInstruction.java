/*
 * Names the MD25 instructions as enum constants, grouped into speed, acceleration, encoder, status
 * and mode, regulator and timeout operations.
 */
package module.engine.md25;

/**
 * Enum of possible MD25 instructions.
 * 
 *
 */
public enum MD25EngineInstruction {
	GETSPEED1,
	GETSPEED2,
	SETSPEED1,
	SETSPEED2,
	
	GETACCELERATION,
	SETACCELERATION,
	
	GETENCONDER1,
	GETENCONDER2,
	GETENCODERS,
	RESETENCODERS,
	
	GETVOLTS,
	GETCURRENT1,
	GETCURRENT2,
	GETVI,
	GETVERSION,
	GETMODE,
	SETMODE,
	
	DISABLEREGULATOR,
	ENABLEREGULATOR,
	
	DISABLETIMEOUT,
	ENABLETIMEOUT
}
