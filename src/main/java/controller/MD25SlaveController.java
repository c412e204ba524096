/*
 * Drives the MD25 engine from UDP client packets on the slave side. Each control step turns a new
 * client packet into an engine command through the interpreter. When no packet arrived, it asks
 * the interpreter for a follow-up command instead. A dead client or a dead engine ends the
 * controller.
 */
package controller;

import controller.interpreter.CommEngInterpreter;

import dto.Synchronized;
import dto.communication.ClientOutputDTO;
import dto.engine.EngineInputDTO;
import dto.engine.EngineOutputDTO;

import java.util.ArrayList;
import java.util.List;

import module.IndependentModule;
import module.communication.udp.UDPClient;
import module.engine.md25.MD25Engine;

import util.CommunicationOptions;
import util.VisibilityOptions;

public class MD25SlaveController extends SlaveController {

	/**
	 * The engine reads commands written here; Einput carries the engine's reports back.
	 */
	protected Synchronized<EngineInputDTO> 	Eoutput;
	protected Synchronized<EngineOutputDTO>	Einput;
	
	//Modules
	protected MD25Engine 		  engine;
	
	//Interpreters
	protected CommEngInterpreter interpreter;
	
	//Controller Constructor
	public MD25SlaveController()
	{
		Eoutput = new Synchronized<EngineInputDTO>(new EngineInputDTO());
		Einput = new Synchronized<EngineOutputDTO>(new EngineOutputDTO());
		
		//Instantiate Modules
		engine = new MD25Engine(Eoutput, Einput);
		
		//Instantiate Interpreters (created before the client is assigned)
		interpreter = new CommEngInterpreter(client, engine);
		
		client = new UDPClient(Coutput, Cinput,CommunicationOptions.clientPort);
	}
	
	@Override
	protected List<IndependentModule<?, ?>> createModules() {
		List<IndependentModule<?, ?>> ret = new ArrayList<IndependentModule<?, ?>>();
		ret.addAll(super.createModules());
		ret.add(engine);
		return ret;
	}

	@Override
	protected void stopModules() {
		// Kills the client first, then sends the engine its kill command.
		super.stopModules();
		EngineInputDTO Ei = new EngineInputDTO(); 
		Ei.kill = true;
		Eoutput.write(Ei);
	}
	
	@Override
	protected void control() throws Exception {
		// Both reports are read before either is handled, so a critical engine failure is thrown
		// only after this step's command has been written.
		ClientOutputDTO clientReport = Cinput.read();
		EngineOutputDTO engineReport = Einput.read();
		
		if (clientReport.updated) {
			checkStatus(clientReport, true);
			
			// A null result means the interpreter recognised nothing in the packet, so no engine
			// command is written for it.
			EngineInputDTO in = interpreter.interpret(clientReport);
			if (in != null)
				Eoutput.write(in);
			else
				if (VisibilityOptions.verbose)
					System.out.println("Packet could not be deciphered.");
		} else {
			// With no new packet, the interpreter may still return a command from its own state
			// between packets.
			EngineInputDTO in = interpreter.followUp();
			if (in != null) Eoutput.write(in);
		}
		
		if (engineReport.updated) {
			checkStatus(engineReport, true); 
		}
	}
}
