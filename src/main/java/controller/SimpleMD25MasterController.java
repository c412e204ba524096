/*
 * Master-side base that can drive a local MD25 engine, a remote slave through the UDP server, or
 * both, as CommunicationOptions selects. Subclasses produce engine commands and pass them to
 * instructEngineAndServer. That method writes each command to the local engine, serializes it for
 * the slave, or does both, depending on the configuration.
 */
package controller;

import dto.Synchronized;
import dto.communication.ServerInputDTO;
import dto.communication.ServerOutputDTO;
import dto.engine.EngineInputDTO;
import dto.engine.EngineOutputDTO;

import java.util.ArrayList;
import java.util.List;

import module.IndependentModule;
import module.communication.udp.UDPServer;
import module.engine.md25.MD25Engine;

import util.CommunicationOptions;
import util.TypeUtil;
import util.VisibilityOptions;

public abstract class SimpleMD25MasterController extends MasterController {

	protected Synchronized<EngineInputDTO> 	Eoutput;
	protected Synchronized<EngineOutputDTO>	Einput;

	//Modules
	protected MD25Engine 		  engine;

	public SimpleMD25MasterController()
	{
		Eoutput = new Synchronized<EngineInputDTO>(new EngineInputDTO());
		Einput = new Synchronized<EngineOutputDTO>(new EngineOutputDTO());

		//Instantiate Modules
		engine = new MD25Engine(Eoutput, Einput);

		server = new UDPServer(Soutput, Sinput,CommunicationOptions.serverPort);
	}

	@Override
	protected List<IndependentModule<?, ?>> createModules() {
		List<IndependentModule<?, ?>> ret = new ArrayList<IndependentModule<?, ?>>();
		// The server runs only when a slave address is set, and the local engine only when
		// remoteOnly is off. For example, a slave set with remoteOnly off deploys both.
		if (CommunicationOptions.slave!=null) ret.addAll(super.createModules());
		if (!CommunicationOptions.remoteOnly) ret.add(engine);
		return ret;
	}

	@Override
	protected void stopModules() {
		if (CommunicationOptions.slave!=null) super.stopModules();
		if (!CommunicationOptions.remoteOnly){ 
			EngineInputDTO Ei = new EngineInputDTO(); 
			Ei.kill = true;
			Eoutput.write(Ei);
		}
	}

	@Override
	protected void control() throws Exception {
		ServerOutputDTO serverReport = Sinput.read();
		EngineOutputDTO engineReport = Einput.read();

		if (serverReport.updated) {
			// A module is critical only when it is the sole output path: the server when
			// remoteOnly is on, the engine when no slave is set. When both run, either can die
			// without ending the program.
			checkStatus(serverReport, CommunicationOptions.remoteOnly);
		}

		if (engineReport.updated) {
			checkStatus(engineReport, CommunicationOptions.slave == null); 
		}
	}
	
	protected void instructEngineAndServer(EngineInputDTO in){
		if (in != null){
			if (!CommunicationOptions.remoteOnly) Eoutput.write(in);
			
			if (CommunicationOptions.slave != null) {
	
				ServerInputDTO Si = new ServerInputDTO();
				// The command travels as serialized bytes; a null result means it could not be
				// converted, so nothing is sent.
				Si.message = TypeUtil.object2byte(in);
				if (Si.message != null){
					Si.receiver = CommunicationOptions.slave;
					Soutput.write(Si);
				}
				else
					if (VisibilityOptions.verbose)
						System.out.println("Packet could not be transmitted.");
			}
		}
	}
}
