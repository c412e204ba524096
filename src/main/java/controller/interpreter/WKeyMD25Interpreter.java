package controller.interpreter;

import command.engine.VirtualEngineCommand;

import dto.engine.EngineInputDTO;
import dto.keyboard.KeyboardOutputDTO;

import exception.ArgumentMismatchException;
import exception.UnknownCommandTypeException;
import exception.UnrelatedKeyException;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import module.engine.md25.MD25Engine;
import module.keyboard.windowed.WindowedKeyboard;

/**
 * <p>
 * An interpreter that interprets keyboard button input for the md25 engine.<br>
 * This interpreter works one-way from client-to-engine only.<br>
 * It receives key press-and-release messages and converts them
 * into EngineInputDTOs to offset the engine in the chosen direction. <br>
 * <p/>
 * The arrow keys are always interpreted to be moving commands
 * that dictate force and deviation.<br>
 * Whenever no key is pressed, the engine stops turning. <br>
 * <p/>
 * It triggers EngineInputDTOs when it is done processing an incoming OutputDTO. <br>
 * No communication happens from engine-to-client.<br>
 * </p>
 *
 */
public class WKeyMD25Interpreter extends Interpreter<EngineInputDTO, KeyboardOutputDTO, WindowedKeyboard, MD25Engine> {
	/**
	 * The max speed of the engine, in [-100 100].
	 * The negative bound represents backwards maximum.
	 */
	private static final short SpeedLimit = 100;
	/**
	 * The amount of speed the engine gains when it has to
	 * accelerate to reach max speed.
	 */
	private static final short SpeedIncrement = 6;
	/**
	 * The deviation applied when turning left or right.
	 */
	private static final short DeviationStep = 25;
	
	/**
	 * The current speed instruction for the engine.
	 */
	private int speed;
	/**
	 * The current deviation instruction for the engine.
	 */
	private int deviation;
	
	public WKeyMD25Interpreter(WindowedKeyboard interpretedModule, MD25Engine instructedModule) {
		super(interpretedModule, instructedModule);
	}

	@Override
	public EngineInputDTO interpret(KeyboardOutputDTO input) throws UnrelatedKeyException, ArgumentMismatchException, UnknownCommandTypeException {
		int key = (Integer)input.key.key;
		EngineInputDTO dto = new EngineInputDTO();
		
		if (key == KeyEvent.VK_UP) {
			speed = speed + SpeedIncrement <= SpeedLimit ? speed + SpeedIncrement : SpeedLimit;
		} else
		if (key == KeyEvent.VK_DOWN) {
			speed = speed - SpeedIncrement >= -SpeedLimit ? speed - SpeedIncrement : -SpeedLimit;
		} else
		if (key == KeyEvent.VK_LEFT) {
			deviation = -DeviationStep;
		} else
		if (key == KeyEvent.VK_RIGHT) {
			deviation = DeviationStep;
		} else
		if (key == KeyEvent.VK_ESCAPE) {
			// Escape is accepted without changing the current movement.
		} else throw new UnrelatedKeyException(key+"");
		
		return encodeMovement(dto);
	}
	
	private EngineInputDTO encodeMovement(EngineInputDTO instr) throws ArgumentMismatchException, UnknownCommandTypeException {
		ArrayList<Object> args = new ArrayList<Object>();
		args.add(new Byte((byte)speed));
		args.add(new Byte((byte)deviation));
		instr.command = instructedModule.MakeCommand(VirtualEngineCommand.MOVE, args);
		return instr;
	}

	
	/**
	 * Reduces the deviation of the movement instruction.
	 * Whenever no key event is received, the engine drives
	 * straight forward (with the current wheel speed) until
	 * a key is pressed again. This allows the engine to not
	 * "spin" in circles under no deviation instruction.
	 */
	@Override
	public EngineInputDTO followUp() throws Exception {
		deviation = 0;
		return encodeMovement(new EngineInputDTO());
	}
}
