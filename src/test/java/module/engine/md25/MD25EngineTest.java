/*
 * Runs an MD25Engine on its own thread against the simulated board. Commands built with
 * MakeCommand go into the shared input, and answers to queries come back through the shared
 * output. The test checks speed, direction, battery and a raw register query, then a specific
 * write, and finally that OFF leaves the engine off and the serial port unowned.
 */
package module.engine.md25;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import command.VirtualCommand;
import command.engine.VirtualEngineCommand;
import command.engine.VirtualEngineQuery;

import dto.Synchronized;
import dto.engine.EngineInputDTO;
import dto.engine.EngineOutputDTO;

import java.util.ArrayList;
import java.util.Arrays;

import md25.Board;

import org.junit.Test;

import util.FrequencyOptions;
import util.SerialUtil;

public class MD25EngineTest {
	/**
	 * The engine shares these two holders with the test: input carries commands in, and output
	 * carries the answers to queries back.
	 */
	private final Synchronized<EngineInputDTO> input = new Synchronized<>(new EngineInputDTO());
	private final Synchronized<EngineOutputDTO> output = new Synchronized<>(new EngineOutputDTO());
	private final MD25Engine engine = new MD25Engine(input, output);

	@Test
	public void queriesAnswerFromTheBoardAndOffClosesThePort() throws Exception {
		try (Board board = new Board()) {
			new Thread(engine).start();
			run(VirtualEngineCommand.MOVE, (byte) 20, (byte) 30);
			assertEquals(-108, ask(VirtualEngineQuery.SPEED), 0);
			assertEquals(30, ask(VirtualEngineQuery.DIRECTION), 0);
			// 13.4 comes from Board starting the simulated board with md25.volts=134, in tenths of
			// a volt.
			assertEquals(13.4, ask(VirtualEngineQuery.BATTERY), 1e-9);
			// The specific query names register bytes 0 and 0x21, and its answer is compared with
			// the translator's reading of a one-byte answer of 178.
			assertEquals(MD25EngineTranslator.answer2double(new byte[] {(byte) 178}),
					ask(VirtualEngineQuery.SPECIFIC, new byte[] {0, 0x21}), 0);

			run(VirtualEngineCommand.SPECIFIC, new byte[] {0, 0x32, 5});
			board.await("SETSPEED2 5");
			run(VirtualEngineCommand.OFF);
			assertFalse(engine.isOn());
			assertFalse(SerialUtil.getSerialPort().isCurrentlyOwned());
		}
	}

	private void run(VirtualCommand vc, Object... args) throws Exception {
		EngineInputDTO in = new EngineInputDTO();
		in.command = engine.MakeCommand(vc, new ArrayList<>(Arrays.asList(args)));
		input.write(in);
		// Waiting five engine periods gives the engine loop time to take and carry out the command
		// before the test goes on.
		Thread.sleep(5 * FrequencyOptions.EnginePeriod);
	}

	private double ask(VirtualCommand vc, Object... args) throws Exception {
		run(vc, args);
		EngineOutputDTO answer = output.read();
		while (!answer.updated) answer = output.read();
		return answer.answer;
	}
}
