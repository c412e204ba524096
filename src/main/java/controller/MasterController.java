/*
 * Base for master-side controllers that own a server module and exchange data with it through the
 * Soutput and Sinput holders. Its own control step checks the server's report and, when a slave
 * address is configured, sends that slave a fixed greeting.
 */
package controller;

import dto.Synchronized;
import dto.communication.ServerInputDTO;
import dto.communication.ServerOutputDTO;

import java.util.ArrayList;
import java.util.List;

import module.IndependentModule;
import module.communication.Server;

import util.CommunicationOptions;

public abstract class MasterController extends Controller {
	protected Synchronized<ServerInputDTO> Soutput;
	protected Synchronized<ServerOutputDTO> Sinput;

	protected Server server;

	public MasterController() {
		Soutput = new Synchronized<ServerInputDTO>(new ServerInputDTO());
		Sinput = new Synchronized<ServerOutputDTO>(new ServerOutputDTO());
	}

	@Override
	protected List<IndependentModule<?, ?>> createModules() {
		List<IndependentModule<?, ?>> ret = new ArrayList<IndependentModule<?, ?>>();
		// Adds whatever the server field holds when run calls this; subclass constructors assign
		// it.
		ret.add(server);
		return ret;
	}

	@Override
	protected void stopModules() {
		ServerInputDTO Si = new ServerInputDTO();
		Si.kill = true;
		Soutput.write(Si);
	}

	@Override
	protected void control() throws Exception {
		ServerOutputDTO report = Sinput.read();

		if (report.updated) {
			// A dead server is critical here, so its failure ends the controller before any
			// message is sent.
			checkStatus(report, true);

			if (CommunicationOptions.slave != null) {
				ServerInputDTO Si = new ServerInputDTO();
				Si.message = "Hello World!".getBytes();
				Si.receiver = CommunicationOptions.slave;

				Soutput.write(Si);

				System.out.println("Sent to : " + CommunicationOptions.slave
						+ "the following message: \"Hello World!\"");
			}
		}
	}
}
