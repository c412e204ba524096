/*
 * Master controller that steers the MD25 engine from webcam vision. Each control step first runs
 * the parent's server and engine checks. It then turns a new camera report into an engine command,
 * or asks the interpreter for a follow-up command when the camera has nothing new. Every command
 * goes out through instructEngineAndServer.
 */
package controller;

import controller.interpreter.WCamMD25Interpreter;

import dto.Synchronized;
import dto.engine.EngineInputDTO;
import dto.vision.VisionInputDTO;
import dto.vision.VisionOutputDTO;

import java.util.ArrayList;
import java.util.List;

import module.IndependentModule;
import module.communication.udp.UDPServer;
import module.vision.webcam.WebCameraVision;

import util.CommunicationOptions;

public class WCamMD25MasterController extends SimpleMD25MasterController{
	
	//DTOs
	protected Synchronized<VisionInputDTO>		Voutput;
	protected Synchronized<VisionOutputDTO> 	Vinput;
	
	//Modules
	protected WebCameraVision 					camera;
	
	//Interpreters
	protected WCamMD25Interpreter			interpreter;
	
	//Controller Constructor
	public WCamMD25MasterController()
	{
		Voutput = new Synchronized<VisionInputDTO>(new VisionInputDTO());
		Vinput = new Synchronized<VisionOutputDTO>(new VisionOutputDTO());
		
		//Instantiate Modules
		camera = new WebCameraVision(Voutput, Vinput);
		
		//Instantiate Interpreters
		interpreter = new WCamMD25Interpreter(camera,engine);
		
		server = new UDPServer(Soutput, Sinput,CommunicationOptions.serverPort);
		
	}
	
	@Override
	protected List<IndependentModule<?, ?>> createModules() {
		List<IndependentModule<?, ?>> ret = new ArrayList<IndependentModule<?, ?>>();
		// The camera is added on top of the parent's choice of server and engine, so it runs
		// whichever of those CommunicationOptions selects.
		ret.addAll(super.createModules());
		ret.add(camera);
		return ret;
	}

	@Override
	protected void stopModules() {
		// The parent stops the server and engine as configured before the camera gets its kill
		// command.
		super.stopModules();
		VisionInputDTO Vi = new VisionInputDTO(); 
		Vi.kill = true;
		Voutput.write(Vi);
	}
	
	@Override
	protected void control() throws Exception {
		// The parent's checks run first, so a critical server or engine failure ends the step
		// before the camera report is read.
		super.control();
		
		VisionOutputDTO cameraReport = Vinput.read();
		
		if (cameraReport.updated) {
			checkStatus(cameraReport, true);
			
			EngineInputDTO in = interpreter.interpret(cameraReport);
			if (in != null) {
				instructEngineAndServer(in);
				
			}
		} else {
			EngineInputDTO in = interpreter.followUp();
			if (in != null) {
				instructEngineAndServer(in);
			}
		}
	}
	
}
