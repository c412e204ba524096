/*
 * Master controller that steers the MD25 engine from a windowed keyboard. Each control step runs
 * the parent's status checks, then feeds a new keyboard report to two interpreters. One yields an
 * engine command, sent through instructEngineAndServer; the other yields an instruction written
 * back to the keyboard. Without a new report, only the engine interpreter is asked for a follow-up
 * command.
 */
package controller;

import controller.interpreter.WKeyMD25Interpreter;
import controller.interpreter.WKeyWKeyInterpreter;

import dto.Synchronized;
import dto.engine.EngineInputDTO;
import dto.keyboard.KeyboardInputDTO;
import dto.keyboard.KeyboardOutputDTO;

import java.util.ArrayList;
import java.util.List;

import module.IndependentModule;
import module.communication.udp.UDPServer;
import module.keyboard.windowed.WindowedKeyboard;

import util.CommunicationOptions;

public class WKeyMD25MasterController extends SimpleMD25MasterController {

	//Input DTOs
	protected Synchronized<KeyboardInputDTO> 	Koutput;
	protected Synchronized<KeyboardOutputDTO>	Kinput;

	//Modules
	protected WindowedKeyboard 		  keyboard;

	//Interpreters
	protected WKeyMD25Interpreter	Einterpreter;
	protected WKeyWKeyInterpreter 	Kinterpreter;

	//Controller Constructor
	public WKeyMD25MasterController()
	{
		Koutput = new Synchronized<KeyboardInputDTO>(new KeyboardInputDTO());
		Kinput = new Synchronized<KeyboardOutputDTO>(new KeyboardOutputDTO());

		//Instantiate Modules
		keyboard = new WindowedKeyboard(Koutput,Kinput);

		//Instantiate Interpreters
		Einterpreter = new WKeyMD25Interpreter(keyboard,engine);
		// The keyboard is both the source and the target of this interpreter, so keyboard reports
		// can drive the keyboard's own input.
		Kinterpreter = new WKeyWKeyInterpreter(keyboard,keyboard);

		server = new UDPServer(Soutput, Sinput,CommunicationOptions.serverPort);
	}

	@Override
	protected List<IndependentModule<?, ?>> createModules() {
		List<IndependentModule<?, ?>> ret = new ArrayList<IndependentModule<?, ?>>();
		ret.addAll(super.createModules());
		ret.add(keyboard);
		return ret;
	}

	@Override
	protected void stopModules() {
		super.stopModules();
		KeyboardInputDTO Ki = new KeyboardInputDTO(); 
		Ki.kill = true;
		// Sent after the parent has stopped the server and engine as configured.
		Koutput.write(Ki);
	}

	@Override
	protected void control() throws Exception {
		super.control();

		KeyboardOutputDTO keyboardReport = Kinput.read();
		if (keyboardReport.updated) {
			checkStatus(keyboardReport, true);

			//Block for MD25
			EngineInputDTO in = Einterpreter.interpret(keyboardReport);
			if (in != null){
				instructEngineAndServer(in);
			}

			//Block for Keyboard
			KeyboardInputDTO kinstr = Kinterpreter.interpret(keyboardReport);
			if (kinstr != null)
				Koutput.write(kinstr);
		} else {
			EngineInputDTO in = Einterpreter.followUp();
			if (in != null){
				instructEngineAndServer(in);
			}
		} 
	}
}
